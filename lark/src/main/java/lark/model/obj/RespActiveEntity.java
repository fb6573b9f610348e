package lark.model.obj;

import java.io.Serializable;

public class RespActiveEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private int activity;
    private int activityFavoriteNum;
    private int activityIsExpired;
    private int activityIsShelf;
    private int addressNum;
    private String bizPlaceName;
    private RespCagetory cagetory;
    private Double distance;
    private int id;
    private Image image;
    private String maxPrice;
    private int memberNum;
    private String minPrice;
    private int refundPeroid;
    private String title;

    public int getActivity() {
        return activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public int getActivityFavoriteNum() {
        return activityFavoriteNum;
    }

    public void setActivityFavoriteNum(int activityFavoriteNum) {
        this.activityFavoriteNum = activityFavoriteNum;
    }

    public int getActivityIsExpired() {
        return activityIsExpired;
    }

    public void setActivityIsExpired(int activityIsExpired) {
        this.activityIsExpired = activityIsExpired;
    }

    public int getActivityIsShelf() {
        return activityIsShelf;
    }

    public void setActivityIsShelf(int activityIsShelf) {
        this.activityIsShelf = activityIsShelf;
    }

    public int getAddressNum() {
        return addressNum;
    }

    public void setAddressNum(int addressNum) {
        this.addressNum = addressNum;
    }

    public String getBizPlaceName() {
        return bizPlaceName;
    }

    public void setBizPlaceName(String bizPlaceName) {
        this.bizPlaceName = bizPlaceName;
    }

    public RespCagetory getCagetory() {
        return cagetory;
    }

    public void setCagetory(RespCagetory cagetory) {
        this.cagetory = cagetory;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public int getRefundPeroid() {
        return refundPeroid;
    }

    public void setRefundPeroid(int refundPeroid) {
        this.refundPeroid = refundPeroid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
