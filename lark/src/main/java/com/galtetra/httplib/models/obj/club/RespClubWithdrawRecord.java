package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespClubWithdrawRecord implements Serializable {
    private String accountType;
    private double amount;
    private long applyTime;
    private long finishTime;
    private int status;

    public String getAccountType() {
        return accountType;
    }

    public double getAmount() {
        return amount;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public int getStatus() {
        return status;
    }
}
