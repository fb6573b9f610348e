/*
 * Response model extending BaseModel with a list of RespGameRoundV2 rounds as data; toString
 * prints the list, and the list prints each round through that round's toString.
 */
package com.galtetra.sportvenuelib.governmentcompetition.entity;

import com.galtetra.httplib.models.BaseModel;

import java.util.List;

public class RespGameRoundEntity extends BaseModel {

    private List<RespGameRoundV2> data;

    public List<RespGameRoundV2> getData() {
        return data;
    }

    public void setData(List<RespGameRoundV2> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RespGameRoundEntity{" +
                "data=" + data +
                '}';
    }
}
