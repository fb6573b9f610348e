/*
 * Holds an ArrayList of GameSchedule in data; getData hands back the same list, so edits to it
 * change this object's state.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.GameSchedule;

import java.util.ArrayList;

/**
 * - 赛事榜
 */
public class GameScheduleShow extends BaseModel {
    private ArrayList<GameSchedule> data;

    public ArrayList<GameSchedule> getData() {
        return data;
    }

    public void setData(ArrayList<GameSchedule> data) {
        this.data = data;
    }
}
