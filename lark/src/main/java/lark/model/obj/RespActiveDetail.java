/*
 * Serializable data object describing one activity. It carries identity and title, a category, a
 * price range as BigDecimal, start and end times as long values, place and distance data, a cover
 * image and an image list, a linked product id, and many int or byte status flags. It holds no
 * logic beyond accessors and toString. Every field is set on its own, and no accessor checks or
 * derives another field, so keeping min and max price or start and end time consistent is left to
 * whoever fills the object.
 */
package lark.model.obj;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RespActiveDetail implements Serializable {

    /**
     * Fixed stream version id; changing it breaks reading instances serialized under the current
     * value.
     */
    private static final long serialVersionUID = -1682928839961439127L;

    /** id*/
    private int id;
    /** 名称*/
    private String title;
    /** 类别*/
    private RespCagetory cagetory;
    /** 地点数量*/
    private int addressNum;
    /** 最低价格*/
    private BigDecimal minPrice;
    /** 最高价格*/
    private BigDecimal maxPrice;
    /** 有效时间起*/
    private long startTime;
    /** 有效时间止*/
    private long endTime;
    /** 团队人数*/
    private int memberNum;
    /** 地点名称*/
    private String bizPlaceName;
    /** 距离*/
    private double distance;
    /** 活动封面图片*/
    private Image image;
    /** 时间描述*/
    private String timeDescribe;
    /** 是否收藏，0:未收藏 1：已收藏*/
    private int isFavorite;
    /** 被收藏数量*/
    private int favoriteNum;

    /** 地点信息列表*/
    private List<RespBizPlaceBaseInfo> placeBaseInfoList;
    /** 网页内容地址*/
    private String contentUrl;
    /** stationMaster字段*/

    private RespStationMaster stationMaster;
    /** 活动是否马上结束， 1-是， 0-否*/

    private byte activityIsExpired;
    /** 是否支持多次 0：不支持 1，支持*/

    private byte multiple;
    /**images字段*/
    private List<Image> images;

    /** 商品id*/
    private int productId;

    /** 文章详情*/
    private String contentBody;

    /** 分享地址*/
    private String shareUrl;
    /** 是否满额 0:未满额 1：已满额*/
    private int isFull;
    /** 是否报名 0:未报名 1：已报名*/
    private int isJoin;
    /** 1表示未达到上架或报名时间*/
    private int activityNotJoin;
    /** 1表示在有效期内*/
    private int isAvailable;
    /**对应 product 的 activity 字段*/
    private int activity;
    /**对应 product 的 is_shelf字段*/
    private int activityIsShelf;
    /**对应 product 的 member_num字段*/
    private int productMemberNum;
    /**对应 product 的 limit_num字段*/
    private int productLimitNum;

    /** 活动图片张数*/
    private int imageNum;

    @Override
    public String toString() {
        // Prints every field, with text fields single-quoted and nested objects, prices and lists
        // rendered through their own toString; imageNum appears before the two product counts, not
        // in declaration order.
        return "RespActiveDetail{" +
            "id=" + id +
            ", title='" + title + '\'' +
            ", cagetory=" + cagetory +
            ", addressNum=" + addressNum +
            ", minPrice=" + minPrice +
            ", maxPrice=" + maxPrice +
            ", startTime=" + startTime +
            ", endTime=" + endTime +
            ", memberNum=" + memberNum +
            ", bizPlaceName='" + bizPlaceName + '\'' +
            ", distance=" + distance +
            ", image=" + image +
            ", timeDescribe='" + timeDescribe + '\'' +
            ", isFavorite=" + isFavorite +
            ", favoriteNum=" + favoriteNum +
            ", placeBaseInfoList=" + placeBaseInfoList +
            ", contentUrl='" + contentUrl + '\'' +
            ", stationMaster=" + stationMaster +
            ", activityIsExpired=" + activityIsExpired +
            ", multiple=" + multiple +
            ", images=" + images +
            ", productId=" + productId +
            ", contentBody='" + contentBody + '\'' +
            ", shareUrl='" + shareUrl + '\'' +
            ", isFull=" + isFull +
            ", isJoin=" + isJoin +
            ", activityNotJoin=" + activityNotJoin +
            ", isAvailable=" + isAvailable +
            ", activity=" + activity +
            ", activityIsShelf=" + activityIsShelf +
            ", imageNum=" + imageNum +
            ", productMemberNum=" + productMemberNum +
            ", productLimitNum=" + productLimitNum +
            '}';
    }

    /**
     * getIsFavorite/setIsFavorite and isFavorite()/isFavorite(int) all read or write this same int
     * field, so either pair can be used and they cannot diverge.
     */
    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * Stored separately from the images list; nothing here keeps this count equal to that list's
     * size.
     */
    public int getImageNum() {
        return imageNum;
    }

    public void setImageNum(int imageNum) {
        this.imageNum = imageNum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RespCagetory getCagetory() {
        return cagetory;
    }

    public void setCagetory(RespCagetory cagetory) {
        this.cagetory = cagetory;
    }

    public int getAddressNum() {
        return addressNum;
    }

    public void setAddressNum(int addressNum) {
        this.addressNum = addressNum;
    }

    /**
     * Prices are BigDecimal, so compare them with compareTo rather than equals, because equals
     * also weighs scale: 10.0 and 10.00 are not equal under equals but compare as 0.
     */
    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    public BigDecimal getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(BigDecimal maxPrice) {
        this.maxPrice = maxPrice;
    }

    /**
     * Start and end times are raw long values; no check ensures the start is not after the end.
     */
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public String getBizPlaceName() {
        return bizPlaceName;
    }

    public void setBizPlaceName(String bizPlaceName) {
        this.bizPlaceName = bizPlaceName;
    }

    /**
     * Held as a double with no unit fixed by this class.
     */
    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public Image getImage() {
        return image;
    }

    /**
     * Static accessor that exposes the serialization id; it is not a property of any instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getTimeDescribe() {
        return timeDescribe;
    }

    public void setTimeDescribe(String timeDescribe) {
        this.timeDescribe = timeDescribe;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    /**
     * Despite the query-style name, this returns the int flag (0 or 1 per the field's comment),
     * not a boolean.
     */
    public int isFavorite() {
        return isFavorite;
    }

    /**
     * Despite the query-style name, this one writes the flag, exactly as setIsFavorite does.
     */
    public void isFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object; it is null when
     * never set.
     */
    public List<RespBizPlaceBaseInfo> getPlaceBaseInfoList() {
        return placeBaseInfoList;
    }

    public void setPlaceBaseInfoList(List<RespBizPlaceBaseInfo> placeBaseInfoList) {
        this.placeBaseInfoList = placeBaseInfoList;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    /**
     * Stores and returns the passed reference, so later changes to that object show here.
     */
    public RespStationMaster getStationMaster() {
        return stationMaster;
    }

    public void setStationMaster(RespStationMaster stationMaster) {
        this.stationMaster = stationMaster;
    }

    /**
     * Kept as a byte, unlike the int flags further down; setActivityIsExpired(1) does not compile,
     * so pass (byte) 1 instead.
     */
    public byte getActivityIsExpired() {
        return activityIsExpired;
    }

    public void setActivityIsExpired(byte activityIsExpired) {
        this.activityIsExpired = activityIsExpired;
    }

    /**
     * Also a byte flag; an int argument is not narrowed automatically in a method call, so write
     * setMultiple((byte) 1).
     */
    public byte getMultiple() {
        return multiple;
    }

    public void setMultiple(byte multiple) {
        this.multiple = multiple;
    }

    /**
     * Separate from the single cover image; either one may be set without the other.
     */
    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    /**
     * Id of the linked product; it is 0 when never set, as is every int field here.
     */
    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getContentBody() {
        return contentBody;
    }

    public void setContentBody(String contentBody) {
        this.contentBody = contentBody;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * isFull, isJoin, activityNotJoin and isAvailable are int flags set independently; nothing
     * here derives one from another or from the start and end times.
     */
    public int getIsFull() {
        return isFull;
    }

    public void setIsFull(int isFull) {
        this.isFull = isFull;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public int getActivityNotJoin() {
        return activityNotJoin;
    }

    public void setActivityNotJoin(int activityNotJoin) {
        this.activityNotJoin = activityNotJoin;
    }

    public int getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     * This and the next three accessors hold whatever the caller sets; they are not looked up from
     * productId.
     */
    public int getActivity() {
        return activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public int getActivityIsShelf() {
        return activityIsShelf;
    }

    public void setActivityIsShelf(int activityIsShelf) {
        this.activityIsShelf = activityIsShelf;
    }

    public int getProductMemberNum() {
        return productMemberNum;
    }

    public void setProductMemberNum(int productMemberNum) {
        this.productMemberNum = productMemberNum;
    }

    public int getProductLimitNum() {
        return productLimitNum;
    }

    public void setProductLimitNum(int productLimitNum) {
        this.productLimitNum = productLimitNum;
    }
}
