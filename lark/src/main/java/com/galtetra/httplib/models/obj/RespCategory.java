package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespCategory implements Serializable {
    private int id;
    private String name;
    private int needPlace;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNeedPlace() {
        return needPlace;
    }
}
