/*
 * Serializable point of a radar chart: the category it sits on, by id and name, and two doubles, a
 * starting value and an actual value.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;

/**
 * 雷达图的坐标点
 */
public class RadarChartPoint implements Serializable{

    private int categoryId;

    private String categoryName;        //标签名

    /**
     * Both values are stored as given; nothing here bounds them to a range or keeps one below the
     * other.
     */
    private double initValue;           //初始点
    private double pointValue;          //实际点

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public double getInitValue() {
        return initValue;
    }

    public void setInitValue(double initValue) {
        this.initValue = initValue;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public double getPointValue() {
        return pointValue;
    }

    public void setPointValue(double pointValue) {
        this.pointValue = pointValue;
    }

    /**
     * Quotes only categoryName, so a null name shows as 'null'; the id and the two doubles print
     * bare.
     */
    @Override
    public String toString() {
        return "RadarChartPoint{" +
                "categoryId=" + categoryId +
                ", categoryName='" + categoryName + '\'' +
                ", initValue=" + initValue +
                ", pointValue=" + pointValue +
                '}';
    }
}
