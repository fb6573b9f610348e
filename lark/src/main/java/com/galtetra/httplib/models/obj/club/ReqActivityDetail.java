/*
 * Holds the whole set of an activity's attributes as one flat, mutable bean and turns them into
 * JSON. An instance is either built empty and filled through setters, or built from a
 * RespClubActivityDetail by reading each matching getter in a single pass. getJson then serializes
 * the fields themselves, not the getters, through a Gson whose naming policy keeps each field name
 * as its JSON key, so the field names here are the wire format. Nested values such as the
 * description, media list, place provider and poster are held by reference and written out with
 * the rest.
 */
package com.galtetra.httplib.models.obj.club;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.galtetra.httplib.models.club.PlaceDubboProvider;
import com.galtetra.httplib.models.obj.Image;

import java.io.Serializable;
import java.util.List;

/**
 * Because it implements Serializable, an instance can also travel as a serialized object apart
 * from getJson; for that to work, every object it references must be serializable too.
 */
public class ReqActivityDetail implements Serializable {

    /**
     * Maps a null requireField to an empty string so callers can use the result without a null
     * check. getJson does not go through this getter, so a null field is left out of the JSON
     * rather than written as an empty string.
     */
    public String getRequireField() {
        return requireField == null ? "" : requireField;
    }

    /**
     * Stores null as given; only the getter above replaces it with an empty string.
     */
    public void setRequireField(String requireField) {
        this.requireField = requireField;
    }

    /**
     * Nothing in this class relates aaFee to aaTotal, price or lowestPrice, so any total or
     * comparison must be worked out by the caller.
     */
    private double aaFee; // AA制价格
    private double aaTotal; // AA制总倍数
    /**
     * This is the only boolean in the class; yes/no values such as isCollect or isPrimeTime are
     * ints with their own codes.
     */
    private boolean activityCycle; // 活动是否循环
    private ActivityDesc activityDesc; // 活动详情浮层
    /**
     * The constructor fills this from detail.getId(), the same source as id, so both hold the same
     * value right after construction. setActivityId or setId can later make them differ, and both
     * are written to the JSON.
     */
    private int activityId;
    /**
     * The list is held by reference: the constructor stores whatever list the detail returns, so
     * adding to or removing from it here may also change the detail.
     */
    private List<Image> activityMediaList; // 活动图片
    private int activityType; // 1-比赛 2-聚会 3-培训
    /**
     * The three sign-up counts are copied independently; nothing checks that the man and women
     * counts add up to alreadySignTotalNum or stay within the limits.
     */
    private int alreadySignManNum; // 已报名男生人数
    private int alreadySignTotalNum; // 已报名的总人数
    private int alreadySignWomenNum; // 已报名女生人数
    /**
     * Stored and serialized as a bare int; no unit conversion or range check happens here.
     */
    private int cancelTimeLimit; // 活动开始前多长时间取消不退款
    private int categoryId;
    private int clubId;
    private String clubName;
    /**
     * Copied once at construction and never refreshed, so it holds the detail's value and not the
     * time at which getJson runs.
     */
    private long curTime;
    /**
     * Like startTime, signStartTime and signEndTime, this is a long whose order relative to the
     * others is not checked anywhere in this class.
     */
    private long endTime;
    private String extendName;
    private String extension;
    private int faceLevel; // 颜值等级
    private int feeType; // 活动费用标准 1-免费 2-AA制3-男女不同价
    /**
     * The female, male and member fees are copied and serialized independently; this class never
     * reads feeType, so which fee applies is decided by whoever reads the object.
     */
    private double femaleFee;
    /**
     * femaleLimitNum and maleLimitNum are not checked against limitNum, so their sum may differ
     * from it.
     */
    private int femaleLimitNum;
    private double femaleMemberFee;
    private int gameType; // 1-篮球 2-足球 3-排球 4-羽毛球 5-橄榄球 6-乒乓球7-棒球 8-高尔夫
    /**
     * Unlike ActivityMemberResult.getGroupId, the getter here returns the stored value as is, null
     * included.
     */
    private String groupId;
    private int id;
    private int isCancelSignUp; // 是否可取消报名， 1-可以 2-不可以
    /**
     * These int flags are stored and serialized exactly as given; no value is checked, converted
     * or defaulted here.
     */
    private int isClubMember;
    private int isCollect;
    private int isDelete;
    private int isOfficial;
    private int isPrimeTime; // 是否VIP专享时段，1-是 2-否
    private int isSettle;
    private int joinType;
    private int limitNum; // 人数限制
    private String logoUrl;
    /**
     * Copied as given and never computed from the other fee fields, so it can disagree with them.
     */
    private double lowestPrice; // 最低价格
    private double maleFee;
    private int maleLimitNum;
    private double maleMemberFee;
    private String mobile; // 活动负责人电话
    private String name; // 活动名称
    private int payStatus; // 支付状态 0未支付 1支付中 2支付成功 3支付失败
    private String placeAddress; // 活动球场地标
    /**
     * Held by reference and copied as is from the detail; it is serialized as a nested JSON object
     * under the key placeDubboProvider.
     */
    private PlaceDubboProvider placeDubboProvider; // 球场中心坐标
    private int placeId;
    private int placeUnitId;
    private String planner; // 活动负责人
    private int posterPicId;
    private double price;
    private String roleCode;
    private long signEndTime;
    private long signStartTime;
    /**
     * Copied whatever signUpType holds; this class does not enforce the rule stated here.
     */
    private int signUpMin; // signUpType为1时，此字段表示需要提前报名多久。如果该字段为空或者为0则表示开始前不需要提前报名
    private int signUpType; // 报名时间 1-开始前需要提前报名（在前端的显示状况是‘提前f分’钟）
    private long startTime;
    private int status;
    private int uid;
    private int weekRange;
    /**
     * lat and lng are copied from the detail separately from placeDubboProvider, and nothing keeps
     * these two sources of location in step.
     */
    private double lat;
    private double lng;
    private int cityId;
    private String cycleRange;
    private int districtId;
    /**
     * This is the only field whose getter substitutes a default for null; every other getter
     * returns its field unchanged.
     */
    private String requireField;
    /**
     * Held by reference like the other nested objects; the constructor assigns it out of
     * declaration order, which has no effect on the result.
     */
    private RespActivityPoster respActivityPoster;

    /**
     * Starts with every number at 0, activityCycle false and every reference null; getJson on a
     * fresh instance writes the zero numbers and omits the null references.
     */
    public ReqActivityDetail() {

    }

    /**
     * Fills every field from the matching getter of the detail; a null detail throws
     * NullPointerException on the first call. The constructor makes no copy of the list or the
     * nested objects, so this object and the detail may share them afterwards. Any field added to
     * this class must also be added here, or it keeps its default after conversion and appears in
     * the JSON as 0, false or not at all.
     */
    public ReqActivityDetail(RespClubActivityDetail detail) {
        this.aaFee = detail.getAaFee();
        this.aaTotal = detail.getAaTotal();
        this.activityCycle = detail.isActivityCycle();
        this.activityDesc = detail.getActivityDesc();
        // activityId takes the detail's id; the id assignment further down reads the same getter.
        this.activityId = detail.getId();
        this.activityMediaList = detail.getActivityMediaList();
        this.activityType = detail.getActivityType();
        this.alreadySignManNum = detail.getAlreadySignManNum();
        this.alreadySignTotalNum = detail.getAlreadySignTotalNum();
        this.alreadySignWomenNum = detail.getAlreadySignWomenNum();
        this.cancelTimeLimit = detail.getCancelTimeLimit();
        this.categoryId = detail.getCategoryId();
        this.clubId = detail.getClubId();
        this.clubName = detail.getClubName();
        this.curTime = detail.getCurTime();
        this.endTime = detail.getEndTime();
        this.extendName = detail.getExtendName();
        this.extension = detail.getExtension();
        this.faceLevel = detail.getFaceLevel();
        this.feeType = detail.getFeeType();
        this.femaleFee = detail.getFemaleFee();
        this.femaleLimitNum = detail.getFemaleLimitNum();
        this.femaleMemberFee = detail.getFemaleMemberFee();
        this.gameType = detail.getGameType();
        // Copied as returned, so a null group id stays null here.
        this.groupId = detail.getGroupId();
        this.id = detail.getId();
        this.isCancelSignUp = detail.getIsCancelSignUp();
        this.isClubMember = detail.getIsClubMember();
        this.isCollect = detail.getIsCollect();
        this.isDelete = detail.getIsDelete();
        this.isOfficial = detail.getIsOfficial();
        this.isPrimeTime = detail.getIsPrimeTime();
        this.isSettle = detail.getIsSettle();
        this.joinType = detail.getJoinType();
        this.limitNum = detail.getLimitNum();
        this.logoUrl = detail.getLogoUrl();
        this.lowestPrice = detail.getLowestPrice();
        this.maleFee = detail.getMaleFee();
        this.maleLimitNum = detail.getMaleLimitNum();
        this.maleMemberFee = detail.getMaleMemberFee();
        this.mobile = detail.getMobile();
        this.name = detail.getName();
        this.payStatus = detail.getPayStatus();
        this.placeAddress = detail.getPlaceAddress();
        this.placeDubboProvider = detail.getPlaceDubboProvider();
        this.placeId = detail.getPlaceId();
        this.placeUnitId = detail.getPlaceUnitId();
        this.planner = detail.getPlanner();
        this.posterPicId = detail.getPosterPicId();
        this.price = detail.getPrice();
        this.respActivityPoster = detail.getRespActivityPoster();
        this.roleCode = detail.getRoleCode();
        this.signEndTime = detail.getSignEndTime();
        this.signStartTime = detail.getSignStartTime();
        this.signUpMin = detail.getSignUpMin();
        this.signUpType = detail.getSignUpType();
        this.startTime = detail.getStartTime();
        this.status = detail.getStatus();
        this.uid = detail.getUid();
        this.weekRange = detail.getWeekRange();
        this.lat = detail.getLat();
        this.lng = detail.getLng();
        this.cityId = detail.getCityId();
        this.cycleRange = detail.getCycleRange();
        this.districtId = detail.getDistrictId();
        // Takes whatever the detail's getter returns; if that is null, the field stays null and
        // only this class's getter shows an empty string.
        this.requireField = detail.getRequireField();
    }

    public String getCycleRange() {
        return cycleRange;
    }

    public void setCycleRange(String cycleRange) {
        this.cycleRange = cycleRange;
    }

    public ActivityDesc getActivityDesc() {
        return activityDesc;
    }

    /**
     * Stores the reference given; later changes to that ActivityDesc show up in this object and in
     * its JSON.
     */
    public void setActivityDesc(ActivityDesc activityDesc) {
        this.activityDesc = activityDesc;
    }

    public PlaceDubboProvider getPlaceDubboProvider() {
        return placeDubboProvider;
    }

    /**
     * Stores the reference given; passing null removes the placeDubboProvider key from the JSON.
     */
    public void setPlaceDubboProvider(PlaceDubboProvider placeDubboProvider) {
        this.placeDubboProvider = placeDubboProvider;
    }

    public RespActivityPoster getRespActivityPoster() {
        return respActivityPoster;
    }

    /**
     * Stores the reference given; passing null removes the respActivityPoster key from the JSON.
     */
    public void setRespActivityPoster(RespActivityPoster respActivityPoster) {
        this.respActivityPoster = respActivityPoster;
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

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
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

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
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

    public void setCurTime(long curTime) {
        this.curTime = curTime;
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

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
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

    public int getWeekRange() {
        return weekRange;
    }

    public void setWeekRange(int weekRange) {
        this.weekRange = weekRange;
    }

    public List<Image> getActivityMediaList() {
        return activityMediaList;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so the caller's later changes to it are
     * serialized too.
     */
    public void setActivityMediaList(List<Image> activityMedia) {
        this.activityMediaList = activityMedia;
    }


    /**
     * 文档序列化成JSON数据
     *
     * @return String
     */
    public String getJson() {
        // Builds a new Gson on every call, so nothing carries over between calls, at the cost of
        // rebuilding the serializer each time.
        String content;
        // 指定序列化时成员的命名策略
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create(); // 输出成员名称与JavaObject一致
        // The configured Gson and this object go to NBSGsonInstrumentation.toJson, and its string
        // is returned unchanged. Gson reads fields, not getters, so getRequireField's empty-string
        // fallback does not apply, and by Gson's default null fields are left out. For example, an
        // instance with only name set to "Run" gives "name":"Run", every int as 0, every double as
        // 0.0 and activityCycle false, with no keys for the other strings or nested objects.
        content = NBSGsonInstrumentation.toJson(gson, this);
        return content;
    }
}
