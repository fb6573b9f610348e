/*
 * Holds the result of an activity sign-up: amounts, an order time, a business order number and a
 * list of payment info entries, each kept as received through plain getters and setters.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;
import java.util.ArrayList;

public class RespActivitySign implements Serializable{

    /**
     * A long count with no link, checked in this class, to exchangeRMB or the other money fields.
     */
    private long accumulate;

    /**
     * Money amounts here are doubles, so values such as 0.1 are stored as binary approximations.
     */
    private double exchangeRMB;

    private long orderTime;

    private double clubPersonMoney;

    private String businessOrderNo;

    /**
     * Null until setRespPayInfoList is called; the getter returns the stored list itself, so
     * changes a caller makes to it are visible through this object.
     */
    private ArrayList<RespPayInfoList> respPayInfoList;

    public long getAccumulate() {
        return accumulate;
    }

    public void setAccumulate(long accumulate) {
        this.accumulate = accumulate;
    }

    public double getExchangeRMB() {
        return exchangeRMB;
    }

    public void setExchangeRMB(double exchangeRMB) {
        this.exchangeRMB = exchangeRMB;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public double getClubPersonMoney() {
        return clubPersonMoney;
    }

    public void setClubPersonMoney(double clubPersonMoney) {
        this.clubPersonMoney = clubPersonMoney;
    }

    public String getBusinessOrderNo() {
        return businessOrderNo;
    }

    public void setBusinessOrderNo(String businessOrderNo) {
        this.businessOrderNo = businessOrderNo;
    }
    public ArrayList<RespPayInfoList> getRespPayInfoList() {
        return respPayInfoList;
    }

    public void setRespPayInfoList(ArrayList<RespPayInfoList> respPayInfoList) {
        this.respPayInfoList = respPayInfoList;
    }

}
