/*
 * Holds the data of one activity as flat fields: fees, sign-up counts and caps, start, end and
 * sign-up times, place and position, media, poster and a set of int flags. Each field has a plain
 * getter and setter with no checks, so values are kept as given, primitives read 0, 0.0 or false
 * and references null until set. The one method with logic is the getCurTime overload taking an
 * offset, which reads the system clock and not the stored curTime. Being Serializable, it takes
 * its nested description, place, poster, sign-up and media objects along when serialized.
 */
package com.galtetra.httplib.models.obj.club;

import com.galtetra.httplib.models.club.PlaceDubboProvider;
import com.galtetra.httplib.models.obj.Image;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape; any
 * field added, removed or retyped changes it, and earlier serialized copies will fail to read
 * back.
 */
public class RespActivityManageDetail implements Serializable {

    private double aaFee; // aa费用

    private double aaTotal; // aa总费用

    /**
     * As a boolean its getter is isActivityCycle, not getActivityCycle, following the JavaBean
     * pattern for booleans; it reads false, a single activity, until set.
     */
    private boolean activityCycle; // 是否周期活动 true：周期活动；false：单次活动.

    private ActivityDesc activityDesc; // 活动详情

    private int activityId; // 活动ID

    /**
     * The main media item lives apart in multiMediaUrl and multiMediaType, so code that shows
     * every media file must combine both sources.
     */
    private ArrayList<Image> activityMediaList; // 活动媒体文件信息 不包括主媒体信息

    private int activityType; // 活动种类

    /**
     * The three sign-up counts are stored exactly as set; nothing checks that alreadySignTotalNum
     * equals alreadySignManNum plus alreadySignWomenNum, so with 3 men and 2 women the total reads
     * 5 only if the sender set it to 5.
     */
    private int alreadySignManNum;

    private int alreadySignTotalNum;

    private int alreadySignWomenNum;

    private int cancelTimeLimit; //取消时间

    private int categoryId; //活动分类

    private int cityId; // 城市编号

    private int clubId; //群组ID

    private String clubName; //群名称

    /**
     * Read only by getCurTime() and written by setCurTime; the getCurTime(long) overload never
     * looks at it.
     */
    private long curTime;

    private int districtId; // 区县编号

    private long endTime; //活动结束时间

    private String extendName; //档期名称

    private String extension;    // 活动引导语

    private int faceLevel; //脸值要求 即评分要求

    private int feeType; //费用类型

    private double femaleFee; //女生费用

    /**
     * femaleLimitNum, maleLimitNum and limitNum are independent ints; no code here checks that the
     * two gender caps fit within limitNum.
     */
    private int femaleLimitNum; //女生人数限制

    private double femaleMemberFee; //女生会员费用

    private int gameType; //游戏类型ID

    private String groupId; //活动群组

    /**
     * Held separately from activityId; nothing in this class ties the two together.
     */
    private int id;

    /**
     * The is-prefixed fields are ints, not booleans, so their getters are named getIsCancelSignUp
     * and so on and return the raw number; the meaning of each value comes from whoever fills the
     * object.
     */
    private int isCancelSignUp; //是否允许取消报名

    private int isClubMember; //是否圈子成员

    private int isCollect; //是否已经收藏

    private int isDelete; //是否删除

    private int isOfficial; //是否官方活动

    private int isPrimeTime; //是否是黄金时段

    private int isSettle; //是否结算

    private int joinType; //报名类型

    /**
     * lat and lng default to 0.0, so a position of 0.0, 0.0 cannot be told apart from one that was
     * never set.
     */
    private double lat;  //纬度

    private int limitNum; //限制人数

    private double lng; //经度

    /**
     * A list of Strings, unlike activityMediaList, which holds Image objects; both are stored and
     * returned by reference.
     */
    private ArrayList<String> localImages;

    private String logoUrl; // logo地址

    private double lowestPrice; // 最低价格

    private double maleFee; //男生费用

    private int maleLimitNum; //男生人数限制

    private double maleMemberFee; //男生会员费用

    private String mobile; //联系电话

    private int multiMediaType; //主媒体文件的类型 图片或视频

    private String multiMediaUrl; //主媒体文件URL 图片或视频地址

    private String name; //活动名称

    private int open;

    private int payStatus; //支付状态

    private String placeAddress; //场地地址

    /**
     * placeDubboProvider, activityDesc and respActivityPoster stay null until set, so callers must
     * check before reading anything inside them.
     */
    private PlaceDubboProvider placeDubboProvider; //场地信息

    private int placeId; //场地ID

    private int placeUnitId; // 场地单元ID

    private String planner; //策划人

    private int plannerId; //策划人ID

    private int posterPicId; //海报模板id

    /**
     * price, lowestPrice and signUpMoney are independent doubles; nothing here derives them from
     * the fee fields or from one another.
     */
    private double price; // 人均

    private RespActivityPoster respActivityPoster; //海报信息

    private String roleCode;

    private String shareUrl; //分享链接地址

    private long signEndTime; //报名截止时间

    /**
     * signStartTime and signEndTime are not checked against each other or against startTime.
     */
    private long signStartTime; //报名开始时间

    private int signUpMin; //报名人数下限

    private double signUpMoney; //报名费

    private int signUpType; //报名类型

    private long startTime; //活动开始时间

    /**
     * The setter stores this exact ArrayList and the getter returns it, so edits through either
     * show in both; it is null, not empty, until setSignUserList runs.
     */
    private ArrayList<RespSignUpInfo> signUserList ;//报名人员信息

    private int status; //状态

    private int uid; //用户ID

    private int weekRange; // 周期范围

    public ArrayList<RespSignUpInfo> getSignUserList() {
        return signUserList;
    }

    public void setSignUserList(ArrayList<RespSignUpInfo> signUserList) {
        this.signUserList = signUserList;
    }

    public double getAaFee() {
        return aaFee;
    }

    public void setAaFee(double aaFee) {
        this.aaFee = aaFee;
    }

    public double getAaTotal() {
        return aaTotal;
    }

    public void setAaTotal(double aaTotal) {
        this.aaTotal = aaTotal;
    }

    public boolean isActivityCycle() {
        return activityCycle;
    }

    public void setActivityCycle(boolean activityCycle) {
        this.activityCycle = activityCycle;
    }

    public ActivityDesc getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(ActivityDesc activityDesc) {
        this.activityDesc = activityDesc;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public ArrayList<Image> getActivityMediaList() {
        return activityMediaList;
    }

    public void setActivityMediaList(ArrayList<Image> activityMediaList) {
        this.activityMediaList = activityMediaList;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getAlreadySignManNum() {
        return alreadySignManNum;
    }

    public void setAlreadySignManNum(int alreadySignManNum) {
        this.alreadySignManNum = alreadySignManNum;
    }

    public int getAlreadySignTotalNum() {
        return alreadySignTotalNum;
    }

    public void setAlreadySignTotalNum(int alreadySignTotalNum) {
        this.alreadySignTotalNum = alreadySignTotalNum;
    }

    public int getAlreadySignWomenNum() {
        return alreadySignWomenNum;
    }

    public void setAlreadySignWomenNum(int alreadySignWomenNum) {
        this.alreadySignWomenNum = alreadySignWomenNum;
    }

    public int getCancelTimeLimit() {
        return cancelTimeLimit;
    }

    public void setCancelTimeLimit(int cancelTimeLimit) {
        this.cancelTimeLimit = cancelTimeLimit;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public long getCurTime() {
        return curTime;
    }

    /**
     * Ignores the stored curTime and returns System.currentTimeMillis() plus the offset, so the
     * result is in milliseconds since the epoch and changes on every call; a clock of 1,000,000
     * and a time of 5,000 give 1,005,000, and a negative offset moves back.
     */
    public long getCurTime(long time) {
        return System.currentTimeMillis() + time;
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getExtendName() {
        return extendName;
    }

    public void setExtendName(String extendName) {
        this.extendName = extendName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public int getFaceLevel() {
        return faceLevel;
    }

    public void setFaceLevel(int faceLevel) {
        this.faceLevel = faceLevel;
    }

    public int getFeeType() {
        return feeType;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    public double getFemaleFee() {
        return femaleFee;
    }

    public void setFemaleFee(double femaleFee) {
        this.femaleFee = femaleFee;
    }

    public int getFemaleLimitNum() {
        return femaleLimitNum;
    }

    public void setFemaleLimitNum(int femaleLimitNum) {
        this.femaleLimitNum = femaleLimitNum;
    }

    public double getFemaleMemberFee() {
        return femaleMemberFee;
    }

    public void setFemaleMemberFee(double femaleMemberFee) {
        this.femaleMemberFee = femaleMemberFee;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsCancelSignUp() {
        return isCancelSignUp;
    }

    public void setIsCancelSignUp(int isCancelSignUp) {
        this.isCancelSignUp = isCancelSignUp;
    }

    public int getIsClubMember() {
        return isClubMember;
    }

    public void setIsClubMember(int isClubMember) {
        this.isClubMember = isClubMember;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public int getIsPrimeTime() {
        return isPrimeTime;
    }

    public void setIsPrimeTime(int isPrimeTime) {
        this.isPrimeTime = isPrimeTime;
    }

    public int getIsSettle() {
        return isSettle;
    }

    public void setIsSettle(int isSettle) {
        this.isSettle = isSettle;
    }

    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public ArrayList<String> getLocalImages() {
        return localImages;
    }

    public void setLocalImages(ArrayList<String> localImages) {
        this.localImages = localImages;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public double getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(double lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public double getMaleFee() {
        return maleFee;
    }

    public void setMaleFee(double maleFee) {
        this.maleFee = maleFee;
    }

    public int getMaleLimitNum() {
        return maleLimitNum;
    }

    public void setMaleLimitNum(int maleLimitNum) {
        this.maleLimitNum = maleLimitNum;
    }

    public double getMaleMemberFee() {
        return maleMemberFee;
    }

    public void setMaleMemberFee(double maleMemberFee) {
        this.maleMemberFee = maleMemberFee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getMultiMediaType() {
        return multiMediaType;
    }

    public void setMultiMediaType(int multiMediaType) {
        this.multiMediaType = multiMediaType;
    }

    public String getMultiMediaUrl() {
        return multiMediaUrl;
    }

    public void setMultiMediaUrl(String multiMediaUrl) {
        this.multiMediaUrl = multiMediaUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public void setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public PlaceDubboProvider getPlaceDubboProvider() {
        return placeDubboProvider;
    }

    public void setPlaceDubboProvider(PlaceDubboProvider placeDubboProvider) {
        this.placeDubboProvider = placeDubboProvider;
    }

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public int getPlaceUnitId() {
        return placeUnitId;
    }

    public void setPlaceUnitId(int placeUnitId) {
        this.placeUnitId = placeUnitId;
    }

    public String getPlanner() {
        return planner;
    }

    public void setPlanner(String planner) {
        this.planner = planner;
    }

    public int getPlannerId() {
        return plannerId;
    }

    public void setPlannerId(int plannerId) {
        this.plannerId = plannerId;
    }

    public int getPosterPicId() {
        return posterPicId;
    }

    public void setPosterPicId(int posterPicId) {
        this.posterPicId = posterPicId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public RespActivityPoster getRespActivityPoster() {
        return respActivityPoster;
    }

    public void setRespActivityPoster(RespActivityPoster respActivityPoster) {
        this.respActivityPoster = respActivityPoster;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public long getSignEndTime() {
        return signEndTime;
    }

    public void setSignEndTime(long signEndTime) {
        this.signEndTime = signEndTime;
    }

    public long getSignStartTime() {
        return signStartTime;
    }

    public void setSignStartTime(long signStartTime) {
        this.signStartTime = signStartTime;
    }

    public int getSignUpMin() {
        return signUpMin;
    }

    public void setSignUpMin(int signUpMin) {
        this.signUpMin = signUpMin;
    }

    public double getSignUpMoney() {
        return signUpMoney;
    }

    public void setSignUpMoney(double signUpMoney) {
        this.signUpMoney = signUpMoney;
    }

    public int getSignUpType() {
        return signUpType;
    }

    public void setSignUpType(int signUpType) {
        this.signUpType = signUpType;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the raw status number; this class defines no constants for its values.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Returns the int stored by setWeekRange, 0 until set; RespActivity holds weekRange as a
     * String, so copying between the two needs a conversion.
     */
    public int getWeekRange() {
        return weekRange;
    }

    public void setWeekRange(int weekRange) {
        this.weekRange = weekRange;
    }
}
