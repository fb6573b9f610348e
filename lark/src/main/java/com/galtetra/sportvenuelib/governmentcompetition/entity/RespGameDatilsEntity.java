/*
 * Response model extending BaseModel that holds one RespGameDetail as data, and whose toString
 * prints that detail through the detail's own toString.
 */
package com.galtetra.sportvenuelib.governmentcompetition.entity;

import com.galtetra.httplib.models.BaseModel;

public class RespGameDatilsEntity extends BaseModel {

    private RespGameDetail data;

    public RespGameDetail getData() {
        return data;
    }

    public void setData(RespGameDetail data) {
        this.data = data;
    }


    @Override
    public String toString() {
        return "RespGameDatilsEntity{" +

                "data=" + data +

                '}';
    }


}
