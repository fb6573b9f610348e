package com.galtetra.sportvenuelib.governmentcompetition.entity.obj;

import java.io.Serializable;
import java.util.List;

/**
 * One sport category of the club game filter: its id, the name shown and the game types that can
 * be picked under it.
 */
public class GameCategory implements Serializable {

    private int id;
    private String name;
    private List<GameType> gameTypeConfigList;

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

    public List<GameType> getGameTypeConfigList() {
        return gameTypeConfigList;
    }

    public void setGameTypeConfigList(List<GameType> gameTypeConfigList) {
        this.gameTypeConfigList = gameTypeConfigList;
    }
}
