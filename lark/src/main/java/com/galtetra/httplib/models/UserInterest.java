/*
 * Response model holding an ArrayList of RespUserInterest entries as data; the list is null until
 * set, not empty.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.RespUserInterest;

import java.util.ArrayList;

/**
 * 我的兴趣标签
 *
 */
public class UserInterest extends BaseModel {
    private ArrayList<RespUserInterest> data;

    public ArrayList<RespUserInterest> getData() {
        return data;
    }

    public void setData(ArrayList<RespUserInterest> data) {
        this.data = data;
    }
}
