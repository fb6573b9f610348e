package com.belvabex.sport.model;

/**
 * 运动总结图表的一项：柱的标题和高度比例，以及该时间段的统计（里程、次数、时长、卡路里）与起止时间
 */
public class SportSummaryStatisModel {
    private String title;
    private float percent;
    private String date;
    private int mileage;
    private int times;
    private long costTime;
    private int calorie;
    private long startTime;
    private long endTime;

    public SportSummaryStatisModel(String title, float percent) {
        this.title = title;
        this.percent = percent;
    }

    public String getTitle() { return title; }

    public float getPercent() { return percent; }

    public String getDate() { return date; }

    public void setDate(String date) { this.date = date; }

    public int getMileage() { return mileage; }

    public void setMileage(int mileage) { this.mileage = mileage; }

    public int getTimes() { return times; }

    public void setTimes(int times) { this.times = times; }

    public long getCostTime() { return costTime; }

    public void setCostTime(long costTime) { this.costTime = costTime; }

    public int getCalorie() { return calorie; }

    public void setCalorie(int calorie) { this.calorie = calorie; }

    public long getStartTime() { return startTime; }

    public void setStartTime(long startTime) { this.startTime = startTime; }

    public long getEndTime() { return endTime; }

    public void setEndTime(long endTime) { this.endTime = endTime; }
}
