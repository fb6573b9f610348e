package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

public class RespProductUnitInfo implements Serializable {
    private long endTime;
    private double memberPrice;
    private int saleId;
    private long startTime;

    public long getEndTime() {
        return endTime;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public int getSaleId() {
        return saleId;
    }

    public long getStartTime() {
        return startTime;
    }
}
