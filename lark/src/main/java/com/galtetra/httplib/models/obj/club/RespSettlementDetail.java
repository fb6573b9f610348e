package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespSettlementDetail implements Serializable {
    private double accumuateAmount;
    private String balanceAmount;
    private String dealAmount;
    private int femaleNum;
    private int maleNum;
    private String name;
    private String onlinePay;
    private String remarkname;

    public double getAccumuateAmount() {
        return accumuateAmount;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getDealAmount() {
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

    public String getOnlinePay() {
        return onlinePay;
    }

    public String getRemarkname() {
        return remarkname;
    }
}
