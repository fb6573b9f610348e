/*
 * Pairs an order time with a user-info object in a serializable holder, with plain accessors and a
 * toString that prints both.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

public class RespPlaceSalePlanOrderInfo implements Serializable {
    private static final long serialVersionUID = -8568502587607545421L;
    /**
     * orderTime is a primitive long, so an unset value reads as 0; nothing here fixes its unit or
     * checks its range.
     */
    private long orderTime;

    private RespPlaceUserInfo userInfo;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public RespPlaceUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(RespPlaceUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        return "RespPlaceSalePlanOrderInfo{" +
                "orderTime=" + orderTime +
                ", userInfo=" + userInfo +
                '}';
    }
}
