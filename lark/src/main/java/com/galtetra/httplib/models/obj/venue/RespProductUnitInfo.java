package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

public class RespProductUnitInfo implements Serializable {
    private String endTime;
    private double memberPrice;
    private int saleId;
    private String startTime;

    public String getEndTime() {
        return endTime;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public int getSaleId() {
        return saleId;
    }

    public String getStartTime() {
        return startTime;
    }
}
