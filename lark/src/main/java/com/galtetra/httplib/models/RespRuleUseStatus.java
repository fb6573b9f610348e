/*
 * Serializable record of two groups of values: an int pair of amounts plus a status for today, and
 * the same three for overall use, each with a plain getter and setter.
 */
package com.galtetra.httplib.models;

import java.io.Serializable;

/**
 * 优惠券使用情况的可视化
 *
 */
public class RespRuleUseStatus implements Serializable {
    /**
     * Every int field starts at 0 and the boolean at false, so an unset value cannot be told apart
     * from a real zero or false.
     */
    private int todayUseAbleAmount;
    private int todayUseAmount;
    /**
     * Unlike useStatus, this status is a boolean, and its getter uses the Java bean "is" prefix
     * for booleans.
     */
    private boolean todayUseStatus;
    private int useAbleAmount;
    private int useAmount;
    /**
     * An int rather than a boolean, so it can hold more than two states.
     */
    private int useStatus;

    public int getTodayUseAbleAmount() {
        return this.todayUseAbleAmount;
    }

    public void setTodayUseAbleAmount(int todayUseAbleAmount) {
        this.todayUseAbleAmount = todayUseAbleAmount;
    }

    public int getTodayUseAmount() {
        return this.todayUseAmount;
    }

    public void setTodayUseAmount(int todayUseAmount) {
        this.todayUseAmount = todayUseAmount;
    }

    public boolean isTodayUseStatus() {
        return this.todayUseStatus;
    }

    public void setTodayUseStatus(boolean todayUseStatus) {
        this.todayUseStatus = todayUseStatus;
    }

    public int getUseAbleAmount() {
        return this.useAbleAmount;
    }

    public void setUseAbleAmount(int useAbleAmount) {
        this.useAbleAmount = useAbleAmount;
    }

    public int getUseAmount() {
        return this.useAmount;
    }

    public void setUseAmount(int useAmount) {
        this.useAmount = useAmount;
    }

    public int getUseStatus() {
        return this.useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }
}
