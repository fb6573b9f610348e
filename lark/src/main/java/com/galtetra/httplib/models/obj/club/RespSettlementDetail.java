package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespSettlementDetail implements Serializable {
    private double accumuateAmount;
    private double balanceAmount;
    private double dealAmount;
    private int femaleNum;
    private int maleNum;
    private String name;
    private double onlinePay;
    private String remarkname;

    public double getAccumuateAmount() {
        return accumuateAmount;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public double getDealAmount() {
        return dealAmount;
    }

    public int getFemaleNum() {
        return femaleNum;
    }

    public int getMaleNum() {
        return maleNum;
    }

    public String getName() {
        return name;
    }

    public double getOnlinePay() {
        return onlinePay;
    }

    public String getRemarkname() {
        return remarkname;
    }
}
