/*
 * Holds an ArrayList of RespDistrict in data; the accessors store and return the list reference as
 * given, null if unset.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.RespDistrict;

import java.util.ArrayList;

/**
 * - 地点列表数据
 */
public class DistrictList extends BaseModel {
    private ArrayList<RespDistrict> data;

    public ArrayList<RespDistrict> getData() {
        return data;
    }

    public void setData(ArrayList<RespDistrict> data) {
        this.data = data;
    }
}
