/*
 * Carries a user's auction price settings: start amount, step amount and guarantee amount as whole
 * ints, matching the same-named fields of AuctionBaseInfo.
 */
package com.galtetra.httplib.models.obj.auction;

import java.io.Serializable;

/**
 * 精英 起拍价 -加价幅度配置
 */
public class RespUserPriceConfig implements Serializable {

    /**
     * No check keeps these positive or relates them to each other; for example, startMoney 100
     * with stepMoney 0 is stored as given.
     */
    private int startMoney;
    private int stepMoney;
    private int guaranteeMoney;

    public int getStartMoney() {
        return startMoney;
    }

    public void setStartMoney(int startMoney) {
        this.startMoney = startMoney;
    }

    public int getStepMoney() {
        return stepMoney;
    }

    public void setStepMoney(int stepMoney) {
        this.stepMoney = stepMoney;
    }

    public int getGuaranteeMoney() {
        return guaranteeMoney;
    }

    public void setGuaranteeMoney(int guaranteeMoney) {
        this.guaranteeMoney = guaranteeMoney;
    }

    @Override
    public String toString() {
        return "RespUserPriceConfig{" +
                "startMoney=" + startMoney +
                ", stepMoney=" + stepMoney +
                ", guaranteeMoney=" + guaranteeMoney +
                '}';
    }
}
