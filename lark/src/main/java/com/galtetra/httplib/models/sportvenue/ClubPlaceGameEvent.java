/*
 * Holds an ArrayList of RespGameEvent in data; getData returns that same list, so changes made
 * through it show up in this object.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespGameEvent;

import java.util.ArrayList;

/**
 * - 球队赛事列表
 */
public class ClubPlaceGameEvent extends BaseModel {
    private ArrayList<RespGameEvent> data;

    public ArrayList<RespGameEvent> getData() {
        return data;
    }

    public void setData(ArrayList<RespGameEvent> data) {
        this.data = data;
    }
}
