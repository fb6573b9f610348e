package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class GameCategory implements Serializable {
    private int gameCategoryType;
    private int maxNum;
    private int minNum;
    private String name;

    public int getGameCategoryType() {
        return gameCategoryType;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public int getMinNum() {
        return minNum;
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
