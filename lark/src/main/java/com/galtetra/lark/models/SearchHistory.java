package com.galtetra.lark.models;

/**
 * One row of the search_history table (SQLiteHelper).
 */
public class SearchHistory {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
