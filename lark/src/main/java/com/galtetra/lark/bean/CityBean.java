package com.galtetra.lark.bean;

import java.io.Serializable;

/**
 * A city as the city choosers hold it: the located one and the chosen one, by id and name.
 */
public class CityBean implements Serializable {
    private int id;
    private String name;

    public CityBean() {
    }

    public CityBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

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
