/*
 * Holds an ArrayList of GameEvent in data rather than a Page; the accessors pass the list
 * reference through unchanged.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.GameEvent;

import java.util.ArrayList;

/**
 * - 俱乐部的赛事列表返回类
 */
public class ClubGameEventListForClub extends BaseModel {
    private ArrayList<GameEvent> data;

    public ArrayList<GameEvent> getData() {
        return data;
    }

    public void setData(ArrayList<GameEvent> data) {
        this.data = data;
    }
}
