package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class OtherPayWays implements Serializable {
    private String desc;
    private int otherPayType;
    private int rate;
    private float toRMB;
    private float totalAmount;

    public String getDesc() {
        return desc;
    }

    public int getOtherPayType() {
        return otherPayType;
    }

    public int getRate() {
        return rate;
    }

    public float getToRMB() {
        return toRMB;
    }

    public float getTotalAmount() {
        return totalAmount;
    }
}
