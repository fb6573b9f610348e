/*
 * Response model extending BaseModel that carries a flat list of RespGameScheduleV2 matches as
 * data, not grouped into rounds, with a plain getter and setter.
 */
package com.galtetra.sportvenuelib.governmentcompetition.entity;

import com.galtetra.httplib.models.BaseModel;

import java.util.List;

public class RespGameScheduleEntity extends BaseModel {

    private List<RespGameScheduleV2> data;

    public List<RespGameScheduleV2> getData() {
        return data;
    }

    public void setData(List<RespGameScheduleV2> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RespGameRoundEntity{" +
                "data=" + data +
                '}';
    }


}
