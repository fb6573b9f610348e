package com.galtetra.httplib.models.obj.auction;

import java.io.Serializable;

public class LabelBaseInfo implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
