package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;
import java.util.List;

public class RespGameSystem implements Serializable {
    private List<GameCategory> gameCategories;
    private int gameSystemType;
    private int index;
    private int maxNum;
    private int minNum;
    private String name;

    public List<GameCategory> getGameCategories() {
        return gameCategories;
    }

    public int getGameSystemType() {
        return gameSystemType;
    }

    public int getIndex() {
        return index;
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

    public void setGameSystemType(int gameSystemType) {
        this.gameSystemType = gameSystemType;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }
}
