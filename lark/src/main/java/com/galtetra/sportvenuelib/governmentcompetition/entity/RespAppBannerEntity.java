/*
 * Response model extending BaseModel whose data field holds a list of RespSubjectObj items, read
 * and written through a plain getter and setter.
 */
package com.galtetra.sportvenuelib.governmentcompetition.entity;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.dynamic.RespSubjectObj;

import java.util.List;

public class RespAppBannerEntity extends BaseModel{

    private List<RespSubjectObj> data;

    public List<RespSubjectObj> getData() {
        return data;
    }

    public void setData(List<RespSubjectObj> data) {
        this.data = data;
    }
}
