package com.galtetra.httplib.models.obj.auction;

import java.io.Serializable;
import java.util.List;

public class PayDetailInfo implements Serializable {
    private List<CurrencyInfo> currencyInfo;
    private long orderTimeLength;
    private List<PriceInfo> priceInfo;
    private String title;
    private float total;

    public List<CurrencyInfo> getCurrencyInfo() {
        return currencyInfo;
    }

    public long getOrderTimeLength() {
        return orderTimeLength;
    }

    public List<PriceInfo> getPriceInfo() {
        return priceInfo;
    }

    public String getTitle() {
        return title;
    }

    public float getTotal() {
        return total;
    }

    public void setCurrencyInfo(List<CurrencyInfo> currencyInfo) {
        this.currencyInfo = currencyInfo;
    }

    public void setPriceInfo(List<PriceInfo> priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOrderTimeLength(long orderTimeLength) {
        this.orderTimeLength = orderTimeLength;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setTotal(double total) {
        this.total = (float) total;
    }
}
