package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;
import java.util.ArrayList;

public class ComplistParent implements Serializable {
    private ArrayList<GameSchedule> gameSchedules;

    public ArrayList<GameSchedule> getGameSchedules() {
        return gameSchedules;
    }

    public void setGameSchedules(ArrayList<GameSchedule> gameSchedules) {
        this.gameSchedules = gameSchedules;
    }
}
