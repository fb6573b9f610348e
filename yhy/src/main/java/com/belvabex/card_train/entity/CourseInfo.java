/*
 * Plain data for one course, filled by Gson from the courseList entries of a TrainInfo and read by
 * CourseAdapter. The field names must match the JSON keys for Gson's default mapping to work.
 */
package com.belvabex.card_train.entity;

public class CourseInfo {

    /**
     * This value replaces ":courseId" in the course detail URL template when a course row is
     * tapped.
     */
    private long courseId;
    private String courseLabelName;
    private String courseName;
    private int courseType;
    /**
     * CourseAdapter shows this price struck through, and only when it is above 0.
     */
    private long oldPrice;
    private long price;
    private int classTimes;
    /**
     * CourseAdapter shows text only for the values 0, 1 and 3.
     */
    private int chargeType;

    public long getCourseId() {
        return courseId;
    }

    public String getCourseLabelName() {
        return courseLabelName;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getCourseType() {
        return courseType;
    }

    public long getOldPrice() {
        return oldPrice;
    }

    public long getPrice() {
        return price;
    }

    public int getClassTimes() {
        return classTimes;
    }

    public int getChargeType() {
        return chargeType;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setCourseLabelName(String courseLabelName) {
        this.courseLabelName = courseLabelName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setOldPrice(long oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setClassTimes(int classTimes) {
        this.classTimes = classTimes;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }
}
