/*
 * Describes a position on a grade ladder as three parallel slots (previous, current and next),
 * each with a grade name, a star count and an integral, plus an index and three obtained flags. It
 * is not Serializable, and its only behaviour is toString, which renders the object as JSON
 * through Gson; the accessors just store and return fields.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

public class RespGradeInfo {
    private int currentIndex;//奖章当前下标
    private String previousGrade;// 上一等级
    private int previousStars;// 上一等级星星数量
    private int previousIntegral;// 上一等级积分
    private String currentGrade;// 当前等级
    private int currentStars;// 当前等级星星数量
    private int currentIntegral;// 当前等级积分
    private String nextGrade;// 下一等级
    private int nextStars;// 下一等级星星数量
    private int nextIntegral;// 下一等级积分
    /**
     * There is one boolean per grade rather than an array, so supporting another grade needs a new
     * field and accessor pair, which toString then picks up with no further change.
     */
    private boolean grade1IsGet;//1级称号和奖章否获取
    private boolean grade2IsGet;//2级称号和奖章否获取
    private boolean grade3IsGet;//3级称号和奖章否获取

    /**
     * currentIndex is a plain int with no bounds check, so a negative or oversized value is stored
     * as given.
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public String getPreviousGrade() {
        return previousGrade;
    }

    public void setPreviousGrade(String previousGrade) {
        this.previousGrade = previousGrade;
    }

    public int getPreviousStars() {
        return previousStars;
    }

    public void setPreviousStars(int previousStars) {
        this.previousStars = previousStars;
    }

    public int getPreviousIntegral() {
        return previousIntegral;
    }

    public void setPreviousIntegral(int previousIntegral) {
        this.previousIntegral = previousIntegral;
    }

    public String getCurrentGrade() {
        return currentGrade;
    }

    public void setCurrentGrade(String currentGrade) {
        this.currentGrade = currentGrade;
    }

    public int getCurrentStars() {
        return currentStars;
    }

    public void setCurrentStars(int currentStars) {
        this.currentStars = currentStars;
    }

    public int getCurrentIntegral() {
        return currentIntegral;
    }

    public void setCurrentIntegral(int currentIntegral) {
        this.currentIntegral = currentIntegral;
    }

    public String getNextGrade() {
        return nextGrade;
    }

    public void setNextGrade(String nextGrade) {
        this.nextGrade = nextGrade;
    }

    public int getNextStars() {
        return nextStars;
    }

    public void setNextStars(int nextStars) {
        this.nextStars = nextStars;
    }

    public int getNextIntegral() {
        return nextIntegral;
    }

    public void setNextIntegral(int nextIntegral) {
        this.nextIntegral = nextIntegral;
    }

    public boolean isGrade1IsGet() {
        return grade1IsGet;
    }

    public void setGrade1IsGet(boolean grade1IsGet) {
        this.grade1IsGet = grade1IsGet;
    }

    public boolean isGrade2IsGet() {
        return grade2IsGet;
    }

    public void setGrade2IsGet(boolean grade2IsGet) {
        this.grade2IsGet = grade2IsGet;
    }

    public boolean isGrade3IsGet() {
        return grade3IsGet;
    }

    public void setGrade3IsGet(boolean grade3IsGet) {
        this.grade3IsGet = grade3IsGet;
    }

    /**
     * Uses a default Gson, so keys equal field names and null Strings are left out; for a fresh
     * object the output holds currentIndex 0, every star and integral count as 0 and the three
     * flags as false, with no previousGrade, currentGrade or nextGrade keys.
     */
    @Override
    public String toString() {
        Gson gson = new Gson();
        return NBSGsonInstrumentation.toJson(gson, this);
    }
}
