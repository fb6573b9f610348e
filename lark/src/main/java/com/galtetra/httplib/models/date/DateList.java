/*
 * Wraps an unpaged ArrayList of RespDateDetail entries as data on BaseModel.
 */
package com.galtetra.httplib.models.date;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.date.RespDateDetail;

import java.util.ArrayList;

public class DateList extends BaseModel {
    private ArrayList<RespDateDetail> data;

    public ArrayList<RespDateDetail> getData() {
        return data;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits to that list show through
     * getData.
     */
    public void setData(ArrayList<RespDateDetail> data) {
        this.data = data;
    }
}
