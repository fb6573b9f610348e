/*
 * Response model for a place's ticket info, holding one RespPlaceTicketInfo as data; toString
 * prints that object through its own toString.
 */
package com.galtetra.httplib.models.venue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.venue.RespPlaceTicketInfo;

/**
 * 场地门票信息
 *
 */
public class TicketSalePlan extends BaseModel {

    private RespPlaceTicketInfo data;

    public RespPlaceTicketInfo getData() {
        return data;
    }

    public void setData(RespPlaceTicketInfo data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "TicketSalePlan{" +
                "data=" + data +
                '}';
    }
}
