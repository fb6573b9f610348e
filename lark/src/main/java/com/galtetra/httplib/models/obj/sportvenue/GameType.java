package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class GameType implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
