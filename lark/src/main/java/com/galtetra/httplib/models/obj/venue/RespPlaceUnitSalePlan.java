package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

public class RespPlaceUnitSalePlan implements Serializable {
    private int bundleNo;
    private double memberPrice;
    private double price;
    private int saleId;
    private int status;

    public int getBundleNo() {
        return bundleNo;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public double getPrice() {
        return price;
    }

    public int getSaleId() {
        return saleId;
    }

    public int getStatus() {
        return status;
    }
}
