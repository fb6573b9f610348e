package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class GameLevel implements Serializable {
    private int level;
    private String name;

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }
}
