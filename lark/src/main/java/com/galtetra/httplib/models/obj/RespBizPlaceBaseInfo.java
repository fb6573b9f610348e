/*
 * Serializable description of a venue: identity, city and district objects, address, contact and
 * links, coordinates and distance, images, lowest price, score and comment count, categories, and
 * several int flags. It is built either empty and then filled through setters, or from a
 * PlaceDubboProvider, which fills only the id, name, address and coordinates. No method derives
 * one field from another; distance, score and flags hold exactly what was set.
 */
package com.galtetra.httplib.models.obj;

import com.galtetra.httplib.models.club.PlaceDubboProvider;
import com.galtetra.httplib.models.obj.venue.RespImage;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 群馆基本信息
 */
public class RespBizPlaceBaseInfo implements Serializable{

    /**
     * Fixed explicitly, so Java serialization does not compute an id from the class shape, which
     * would change whenever members change.
     */
    private static final long serialVersionUID = -8240538884973024596L;

    private int id;                                  // 群馆id;
    private RespCity cityObj;                        // 该群馆所在城市;
    private RespDistrict districtObj;                // 该群馆所在区县;
    private String address;                          // 地址;
    /**
     * Only 0 and 1 are described, but the setter stores any int unchecked.
     */
    private int isCollect;                           // 是否收藏标志位  0表示没有收藏, 1表示已收藏
    private String name;                             // 门馆名称;
    private String bizPlaceName;                     // 群馆名称;
    private String phone;                            // 门馆电话;
    private String bizPlaceUrl;                      // 群馆链接地址;
    /**
     * Latitude and longitude are plain doubles with no range check; the PlaceDubboProvider
     * constructor copies both.
     */
    private double lat;                              // 门馆纬度;
    private double lng;                              // 门馆经度;
    /**
     * Nothing in this class computes distance from lat and lng; it holds whatever value is set.
     */
    private double distance;                         // 距离;
    private ArrayList<RespImage> images;             // 图片;
    private double lowestPrice;                      // 场地最低价;
    /**
     * Stored raw on the 10-point scale and no method here converts it; for example a score of 8.6
     * gives 8.6 / 10 × 5 = 4.3 stars.
     */
    private double placeScore;                       // 门馆评分 (满分10分) score/10, 再乘以5变成5颗星
    private int commentCount;                        // 评论个数;
    /**
     * The full name ties this to venue.RespCategory; a bare RespCategory here would first resolve
     * to a class of that name in this package, if one exists.
     */
    private ArrayList<com.galtetra.httplib.models.obj.venue.RespCategory> categorys;  // 分类;
    private int isSign;                              // 判断是否签约;
    private String groupId;                          // 群馆群Id;
    private String shareUrl;                         // 分享地址
    private String videoUrl;

    private int isVip;

    private int isOrders;

    public int getIsOrders() {
        return isOrders;
    }

    public void setIsOrders(int isOrders) {
        this.isOrders = isOrders;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    /**
     * Leaves every field at 0, 0.0 or null; it must be written out because declaring the other
     * constructor removes Java's implicit no-argument one.
     */
    public RespBizPlaceBaseInfo(){

    }

    /**
     * Copies placeId into id, and name, address, lat and lng into the fields of the same names;
     * bizPlaceName and all other fields keep their defaults, and a null provider throws
     * NullPointerException on the first call.
     */
    public RespBizPlaceBaseInfo(PlaceDubboProvider placeDubboProvider){
        this.id=placeDubboProvider.getPlaceId();
        this.name=placeDubboProvider.getName();
        this.address=placeDubboProvider.getAddress();
        this.lat=placeDubboProvider.getLat();
        this.lng=placeDubboProvider.getLng();
    }

    public String getBizPlaceName() {
        return bizPlaceName;
    }

    public void setBizPlaceName(String bizPlaceName) {
        this.bizPlaceName = bizPlaceName;
    }

    /**
     * Static, so it returns the fixed class-wide id without needing an instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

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

    /**
     * Returns the stored list itself, so changes made through it alter this object's images;
     * setImages likewise keeps the caller's list.
     */
    public ArrayList<RespImage> getImages() {
        return images;
    }

    public void setImages(ArrayList<RespImage> images) {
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

    public ArrayList<com.galtetra.httplib.models.obj.venue.RespCategory> getCategorys() {
        return categorys;
    }

    public void setCategorys(ArrayList<com.galtetra.httplib.models.obj.venue.RespCategory> categorys) {
        this.categorys = categorys;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Prints every instance field in declaration order; strings are quoted, nested objects and the
     * two lists use their own toString, and the static serialVersionUID is left out.
     */
    @Override
    public String toString() {
        return "RespBizPlaceBaseInfo{" +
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
                '}';
    }
}
