/*
 * Result of placing a reservation order: the fee, the seller, the order details and the currency
 * units. A non-empty is_egg marks a reply whose other fields are all left empty. toString renders
 * the object as JSON through Gson, so the field names become the output keys and renaming a field
 * changes that text.
 */
package com.galtetra.httplib.models.obj.fixedprice;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.galtetra.httplib.models.obj.auction.CurrencyInfo;

import java.io.Serializable;
import java.util.List;

public class RespReservePlaceOrder implements Serializable {

    private int is_egg; //当is_egg不为空时，则其他数据全部取空
    private float price; //报名费
    private MUser sellerUser; //卖家
    private ReserveOrderInfo order; //订单信息
    private List<CurrencyInfo> currencyInfo; //货币单位信息

    public int getIs_egg() {
        return is_egg;
    }

    public void setIs_egg(int is_egg) {
        this.is_egg = is_egg;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public MUser getSellerUser() {
        return sellerUser;
    }

    public void setSellerUser(MUser sellerUser) {
        this.sellerUser = sellerUser;
    }

    public ReserveOrderInfo getOrder() {
        return order;
    }

    public void setOrder(ReserveOrderInfo order) {
        this.order = order;
    }

    public List<CurrencyInfo> getCurrencyInfo() {
        return currencyInfo;
    }

    public void setCurrencyInfo(List<CurrencyInfo> currencyInfo) {
        this.currencyInfo = currencyInfo;
    }

    @Override
    public String toString() {
        Gson gson;
        // A new Gson is built on every call. The instanceof test holds for any freshly created
        // object, so the JSON comes from NBSGsonInstrumentation.toJson with that Gson and this
        // object.
        return ((gson = new Gson()) instanceof Gson ? NBSGsonInstrumentation.toJson(gson, this) : gson.toJson(this));
    }
}
