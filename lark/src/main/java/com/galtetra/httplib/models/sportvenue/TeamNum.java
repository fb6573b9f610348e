/*
 * Holds RespTeamNum items in data, declared as ArrayList, so setData takes only an ArrayList or a
 * subclass; the field is null until set.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespTeamNum;

import java.util.ArrayList;

public class TeamNum extends BaseModel {

    private ArrayList<RespTeamNum> data;

    public ArrayList<RespTeamNum> getData() {
        return data;
    }

    public void setData(ArrayList<RespTeamNum> data) {
        this.data = data;
    }
}
