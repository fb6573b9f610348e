package com.galtetra.lark.models;

/**
 * One sort choice of the activity list: its name, the sortType it sends and whether ascending
 * (isAsc 1).
 */
public class SortType {
    private String name;
    private int type_id;
    private int isAsc;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getIsAsc() {
        return isAsc;
    }

    public void setIsAsc(int isAsc) {
        this.isAsc = isAsc;
    }
}
