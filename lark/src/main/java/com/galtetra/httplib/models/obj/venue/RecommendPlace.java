/*
 * Describes one venue. It holds where the venue is (city and district objects, address, lat, lng,
 * distance), how it is shown (name, images, score, comment count, categories, links) and a list of
 * RecommendPlaceOrder entries. Every field has a getter and a setter that read or assign it
 * directly, with no validation and no derived values. toString prints all twenty-four fields and
 * lets nested objects and lists produce their own text. The int flags (isCollect, isSign, isVip,
 * isOrders) default to 0 and the doubles to 0.0, so an unset value and a real zero look the same.
 */
package com.galtetra.httplib.models.obj.venue;

import com.galtetra.httplib.models.obj.RespCity;
import com.galtetra.httplib.models.obj.RespDistrict;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecommendPlace implements Serializable {
    /**
     * This value must stay unchanged for earlier serialized RecommendPlace instances to
     * deserialize.
     */
    private static final long serialVersionUID = 641519539574294358L;
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    private int id;
    /**
     * cityObj and districtObj use types from the parent models.obj package, while the image,
     * category and order types resolve within this venue package.
     */
    private RespCity cityObj;
    private RespDistrict districtObj;
    private String address;
    private int isCollect;
    private String name;
    private String bizPlaceName;
    private String phone;
    private String bizPlaceUrl;
    /**
     * lat, lng and distance are stored exactly as given. Nothing here computes distance from the
     * coordinates, so setting lat or lng leaves distance unchanged.
     */
    private double lat;
    private double lng;
    private double distance;
    /**
     * Declared as a concrete ArrayList, so setImages accepts only ArrayList instances. categorys
     * works the same way, unlike respRecommendPlaceOrders, which takes any List.
     */
    private ArrayList<RespImage> images;
    private double lowestPrice;
    private double placeScore;
    private int commentCount;
    private ArrayList<RespCategory> categorys;
    private int isSign;
    private String groupId;
    private String shareUrl;
    private String videoUrl;
    private int isVip;
    private int isOrders;
    /**
     * Null until set, so callers iterating getRespRecommendPlaceOrders must handle null.
     */
    private List<RecommendPlaceOrder> respRecommendPlaceOrders;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public RespCity getCityObj() {
        return cityObj;
    }

    public void setCityObj(RespCity cityObj) {
        this.cityObj = cityObj;
    }

    public RespDistrict getDistrictObj() {
        return districtObj;
    }

    public void setDistrictObj(RespDistrict districtObj) {
        this.districtObj = districtObj;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBizPlaceName() {
        return bizPlaceName;
    }

    public void setBizPlaceName(String bizPlaceName) {
        this.bizPlaceName = bizPlaceName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBizPlaceUrl() {
        return bizPlaceUrl;
    }

    public void setBizPlaceUrl(String bizPlaceUrl) {
        this.bizPlaceUrl = bizPlaceUrl;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public ArrayList<RespImage> getImages() {
        return images;
    }

    public void setImages(ArrayList<RespImage> images) {
        // Assigns the caller's list itself, not a copy, so later edits to that list are visible
        // through getImages.
        this.images = images;
    }

    public double getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(double lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public double getPlaceScore() {
        return placeScore;
    }

    public void setPlaceScore(double placeScore) {
        this.placeScore = placeScore;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public ArrayList<RespCategory> getCategorys() {
        return categorys;
    }

    public void setCategorys(ArrayList<RespCategory> categorys) {
        // Like setImages, this keeps the passed ArrayList reference, and a null argument leaves
        // the field null.
        this.categorys = categorys;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getIsOrders() {
        return isOrders;
    }

    public void setIsOrders(int isOrders) {
        this.isOrders = isOrders;
    }

    public List<RecommendPlaceOrder> getRespRecommendPlaceOrders() {
        return respRecommendPlaceOrders;
    }

    public void setRespRecommendPlaceOrders(List<RecommendPlaceOrder> respRecommendPlaceOrders) {
        // Keeps the passed List reference, so the caller and this object share one list.
        this.respRecommendPlaceOrders = respRecommendPlaceOrders;
    }

    @Override
    public String toString() {
        // String fields print quoted and numbers print bare. For example, id 7 with nothing else
        // set gives RecommendPlace{id=7, cityObj=null, districtObj=null, address='null', ...}.
        // Nested objects and lists print through their own toString. A new field needs a matching
        // entry here, or it will be missing from the output.
        return "RecommendPlace{" +
                "id=" + id +
                ", cityObj=" + cityObj +
                ", districtObj=" + districtObj +
                ", address='" + address + '\'' +
                ", isCollect=" + isCollect +
                ", name='" + name + '\'' +
                ", bizPlaceName='" + bizPlaceName + '\'' +
                ", phone='" + phone + '\'' +
                ", bizPlaceUrl='" + bizPlaceUrl + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", distance=" + distance +
                ", images=" + images +
                ", lowestPrice=" + lowestPrice +
                ", placeScore=" + placeScore +
                ", commentCount=" + commentCount +
                ", categorys=" + categorys +
                ", isSign=" + isSign +
                ", groupId='" + groupId + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", isVip=" + isVip +
                ", isOrders=" + isOrders +
                ", respRecommendPlaceOrders=" + respRecommendPlaceOrders +
                '}';
    }
}
