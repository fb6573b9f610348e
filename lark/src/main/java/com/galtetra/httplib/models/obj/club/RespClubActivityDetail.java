package com.galtetra.httplib.models.obj.club;

import com.galtetra.httplib.models.club.PlaceDubboProvider;
import com.galtetra.httplib.models.obj.Image;
import java.io.Serializable;
import java.util.List;

public class RespClubActivityDetail implements Serializable {
    private double aaFee;
    private double aaTotal;
    private ActivityDesc activityDesc;
    private int activityId;
    private List<Image> activityMediaList;
    private int activityType;
    private int alreadySignManNum;
    private int alreadySignTotalNum;
    private int alreadySignWomenNum;
    private int cancelTimeLimit;
    private int categoryId;
    private int cityId;
    private int clubId;
    private String clubName;
    private long curTime;
    private String cycleRange;
    private int districtId;
    private long endTime;
    private String extendName;
    private String extension;
    private int faceLevel;
    private int feeType;
    private double femaleFee;
    private int femaleLimitNum;
    private double femaleMemberFee;
    private int gameType;
    private String groupId;
    private int id;
    private int isCancelSignUp;
    private int isClubMember;
    private int isCollect;
    private int isDelete;
    private int isOfficial;
    private int isPrimeTime;
    private int isSettle;
    private int joinType;
    private double lat;
    private int limitNum;
    private double lng;
    private String logoUrl;
    private float lowestPrice;
    private double maleFee;
    private int maleLimitNum;
    private double maleMemberFee;
    private String mobile;
    private String name;
    private int payStatus;
    private String placeAddress;
    private PlaceDubboProvider placeDubboProvider;
    private int placeId;
    private int placeUnitId;
    private String planner;
    private int posterPicId;
    private double price;
    private String requireField;
    private RespActivityPoster respActivityPoster;
    private String roleCode;
    private long signEndTime;
    private long signStartTime;
    private int signUpMin;
    private int signUpType;
    private long startTime;
    private int status;
    private int uid;
    private String url;
    private int weekRange;
    private boolean activityCycle;

    public RespClubActivityDetail() {
    }

    /**
     * The activity of an unsettled-activity row (ClubUnSettlementActivityAdapter), for the scene
     * management and settlement screens; the caller sets the club.
     */
    public RespClubActivityDetail(RespUnSettlementActivity unSettlement) {
        this.isSettle = unSettlement.getIsSettle();
        this.curTime = unSettlement.getCurTime();
        this.activityId = unSettlement.getActivityId();
        this.name = unSettlement.getActivityName();
        this.placeAddress = unSettlement.getActivityPlace();
        this.startTime = unSettlement.getStartTime();
        this.endTime = unSettlement.getEndTime();
        this.feeType = unSettlement.getFeeType();
        this.aaFee = unSettlement.getAaFee();
        this.maleMemberFee = unSettlement.getMaleMemberFee();
        this.femaleMemberFee = unSettlement.getFemaleMemberFee();
        this.maleFee = unSettlement.getMaleFee();
        this.femaleFee = unSettlement.getFemaleFee();
    }

    public double getAaFee() {
        return aaFee;
    }

    public double getAaTotal() {
        return aaTotal;
    }

    public ActivityDesc getActivityDesc() {
        return activityDesc;
    }

    public int getActivityId() {
        return activityId;
    }

    public List<Image> getActivityMediaList() {
        return activityMediaList;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getAlreadySignManNum() {
        return alreadySignManNum;
    }

    public int getAlreadySignTotalNum() {
        return alreadySignTotalNum;
    }

    public int getAlreadySignWomenNum() {
        return alreadySignWomenNum;
    }

    public int getCancelTimeLimit() {
        return cancelTimeLimit;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getCityId() {
        return cityId;
    }

    public int getClubId() {
        return clubId;
    }

    public String getClubName() {
        return clubName;
    }

    public long getCurTime() {
        return curTime;
    }

    public String getCycleRange() {
        return cycleRange;
    }

    public int getDistrictId() {
        return districtId;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getExtendName() {
        return extendName;
    }

    public String getExtension() {
        return extension;
    }

    public int getFaceLevel() {
        return faceLevel;
    }

    public int getFeeType() {
        return feeType;
    }

    public double getFemaleFee() {
        return femaleFee;
    }

    public double getFemaleMemberFee() {
        return femaleMemberFee;
    }

    public int getGameType() {
        return gameType;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public int getIsCancelSignUp() {
        return isCancelSignUp;
    }

    public int getIsClubMember() {
        return isClubMember;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public int getIsPrimeTime() {
        return isPrimeTime;
    }

    public int getIsSettle() {
        return isSettle;
    }

    public int getJoinType() {
        return joinType;
    }

    public double getLat() {
        return lat;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public double getLng() {
        return lng;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public float getLowestPrice() {
        return lowestPrice;
    }

    public double getMaleFee() {
        return maleFee;
    }

    public int getFemaleLimitNum() {
        return femaleLimitNum;
    }

    public int getMaleLimitNum() {
        return maleLimitNum;
    }

    public double getMaleMemberFee() {
        return maleMemberFee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public PlaceDubboProvider getPlaceDubboProvider() {
        return placeDubboProvider;
    }

    public int getPlaceId() {
        return placeId;
    }

    public int getPlaceUnitId() {
        return placeUnitId;
    }

    public String getPlanner() {
        return planner;
    }

    public int getPosterPicId() {
        return posterPicId;
    }

    public double getPrice() {
        return price;
    }

    public String getRequireField() {
        return requireField;
    }

    public RespActivityPoster getRespActivityPoster() {
        return respActivityPoster;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public long getSignEndTime() {
        return signEndTime;
    }

    public long getSignStartTime() {
        return signStartTime;
    }

    public int getSignUpMin() {
        return signUpMin;
    }

    public int getSignUpType() {
        return signUpType;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public int getWeekRange() {
        return weekRange;
    }

    public boolean isActivityCycle() {
        return activityCycle;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The server's clock now: the device clock moved by timeDistance, the gap between the
     * curTime the server sent and the device clock when it arrived.
     */
    public long getCurTime(long timeDistance) {
        return System.currentTimeMillis() + timeDistance;
    }
}
