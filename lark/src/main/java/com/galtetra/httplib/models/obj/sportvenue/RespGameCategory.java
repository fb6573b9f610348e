package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class RespGameCategory implements Serializable {
    private int gameCategoryType;
    private String name;

    public int getGameCategoryType() {
        return gameCategoryType;
    }

    public String getName() {
        return name;
    }

    public void setGameCategoryType(int gameCategoryType) {
        this.gameCategoryType = gameCategoryType;
    }

    public void setName(String name) {
        this.name = name;
    }
}
