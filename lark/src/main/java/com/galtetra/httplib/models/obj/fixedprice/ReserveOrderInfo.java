package com.galtetra.httplib.models.obj.fixedprice;

import java.io.Serializable;

public class ReserveOrderInfo implements Serializable {
    private long countDown;
    private int id;
    private double price;
    private long countDownTimestamp;
    private long date;
    private String desc;
    private int isAfterService;
    private int isComment;
    private float orderGrade;
    private String returnAmount;
    private int status;
    private long time;
    private MUser user;

    public long getCountDown() {
        return countDown;
    }

    public int getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }

    public long getCountDownTimestamp() {
        return countDownTimestamp;
    }

    public long getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public int getIsAfterService() {
        return isAfterService;
    }

    public int getIsComment() {
        return isComment;
    }

    public float getOrderGrade() {
        return orderGrade;
    }

    public String getReturnAmount() {
        return returnAmount;
    }

    public int getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public MUser getUser() {
        return user;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public void setCountDownTimestamp(long countDownTimestamp) {
        this.countDownTimestamp = countDownTimestamp;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
