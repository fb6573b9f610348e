package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespClubFinanceBillDetail implements Serializable {
    private String activityName;
    private double amount;
    private String avatar;
    private long createTime;
    private int activityId;
    private String creatorName;
    private String incomeFrom;
    private int numberOfPeople;
    private double offlineAmount;
    private double onlineAmount;
    private String serialNo;

    public String getActivityName() {
        return activityName;
    }

    public double getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setIncomeFrom(String incomeFrom) {
        this.incomeFrom = incomeFrom;
    }

    public void setNumberOfPeople(int numberOfPeople) {
        this.numberOfPeople = numberOfPeople;
    }

    public void setOfflineAmount(double offlineAmount) {
        this.offlineAmount = offlineAmount;
    }

    public void setOnlineAmount(double onlineAmount) {
        this.onlineAmount = onlineAmount;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public int getActivityId() {
        return activityId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getIncomeFrom() {
        return incomeFrom;
    }

    public int getNumberOfPeople() {
        return numberOfPeople;
    }

    public double getOfflineAmount() {
        return offlineAmount;
    }

    public double getOnlineAmount() {
        return onlineAmount;
    }

    public String getSerialNo() {
        return serialNo;
    }
}
