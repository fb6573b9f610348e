/*
 * Plain data for one training organization, deserialized by Gson from the list array and bound by
 * TrainAdapter. Renaming a field breaks Gson's mapping from the matching JSON key.
 */
package com.belvabex.card_train.entity;

import java.util.List;

public class TrainInfo {

    /**
     * A null or empty course list hides the row's nested course list.
     */
    private List<CourseInfo> courseList;

    private long id;
    private String title;
    /**
     * 星级
     */
    private float score;
    /**
     * 最低价格
     */
    private long price;
    private String imgURL;

    private String districtName;
    private String address;
    /**
     * 距离地址
     */
    private float distance;

    private String catagoryNames;

    /**
     * Used as the analytics id and substituted for ":orgId" in the organization detail URL.
     */
    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Values of 0 or less hide the star bar and its number.
     */
    public float getScore() {
        return score;
    }

    /**
     * Shown with a ¥ prefix and the 起 suffix only when above 0.
     */
    public long getPrice() {
        return price;
    }

    public String getImgURL() {
        return imgURL;
    }

    /**
     * A null or empty district hides both the district text and its divider.
     */
    public String getDistrictName() {
        return districtName;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Passed to DistanceUtils to build the distance text in the row.
     */
    public float getDistance() {
        return distance;
    }

    /**
     * Shown in the row and sent as the analytics category on a tap.
     */
    public String getCatagoryNames() {
        return catagoryNames;
    }

    public List<CourseInfo> getCourseList() {
        return courseList;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setCatagoryNames(String catagoryNames) {
        this.catagoryNames = catagoryNames;
    }

    public void setCourseList(List<CourseInfo> courseList) {
        this.courseList = courseList;
    }
}
