/*
 * Serializable pairing of an activity count with a discount amount. The class stores both through
 * plain accessors and does no arithmetic, so activityNum stays 0 until set.
 */
package com.galtetra.httplib.models.obj.outdoor;

import java.io.Serializable;

public class RespDiscountDetail implements Serializable {

    private static final long serialVersionUID = 7686538829573841886L;
    private int activityNum;                //活动场次
    private double discount;                //优惠扣减
    public int getActivityNum() {
        return activityNum;
    }
    public void setActivityNum(int activityNum) {
        this.activityNum = activityNum;
    }
    public double getDiscount() {
        return discount;
    }
    public void setDiscount(double discount) {
        this.discount = discount;
    }




}
