/*
 * Wraps a plain ArrayList of RespDynamicDetail entries as data on BaseModel.
 */
package com.galtetra.httplib.models.dynamic;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.dynamic.RespDynamicDetail;

import java.util.ArrayList;

public class DynamicList extends BaseModel{
    private ArrayList<RespDynamicDetail> data;

    public ArrayList<RespDynamicDetail> getData() {
        return data;
    }

    /**
     * Keeps the given list by reference, so the caller and this model share the same list.
     */
    public void setData(ArrayList<RespDynamicDetail> data) {
        this.data = data;
    }
}
