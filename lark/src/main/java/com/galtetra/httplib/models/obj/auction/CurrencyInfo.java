package com.galtetra.httplib.models.obj.auction;

import java.io.Serializable;

public class CurrencyInfo implements Serializable {
    private float amount;
    private String desc;
    private double money;
    private String name;
    private int type;

    public float getAmount() {
        return amount;
    }

    public String getDesc() {
        return desc;
    }

    public double getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
