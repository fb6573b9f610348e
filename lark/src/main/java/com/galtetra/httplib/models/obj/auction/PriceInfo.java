package com.galtetra.httplib.models.obj.auction;

import java.io.Serializable;

public class PriceInfo implements Serializable {
    private String desc;
    private double price;
    private String priceDesc;
    private String quantityDesc;

    public String getDesc() {
        return desc;
    }

    public double getPrice() {
        return price;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public String getQuantityDesc() {
        return quantityDesc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public void setQuantityDesc(String quantityDesc) {
        this.quantityDesc = quantityDesc;
    }
}
