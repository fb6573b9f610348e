/*
 * Keeps an ArrayList of RoundUser entries in data, set and read through plain accessors, and null
 * until setData is called.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RoundUser;

import java.util.ArrayList;

/**
 * - 权限信息
 */
public class CommitUserList extends BaseModel {

    private ArrayList<RoundUser> data;

    public ArrayList<RoundUser> getData() {
        return data;
    }

    public void setData(ArrayList<RoundUser> data) {
        this.data = data;
    }
}
