/*
 * Describes one activity with pending settlement. It holds the activity's id, name, image, place,
 * expected income and start and end times, a fee type with participant and non-participant fees
 * per gender plus an AA fee, and a list of sign-up user categories. Besides the plain accessors
 * there is an overload of getCurTime that adds an offset to the device clock, apart from the
 * stored curTime value. The place accessors are named getActivityPlace and setActivityPlace but
 * work on the activityAddress field.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @category ${} 获取未结算俱乐部计划集合
 */
public class RespUnSettlementActivity implements Serializable {
    private int isSettle;//活动是否已结算;已结算俱乐部结算，否则平台结算
    private long curTime;//后台的当前时间
    private int activityId;//活动Id
    private String activityImageUrl;//活动主题图
    private String activityName;//活动名称
    private String activityAddress;//活动场地
    /**
     * forincome is a double stored as given; it is not computed here from the fees or the sign-up
     * list.
     */
    private double forincome;//俱乐部预计收入
    private long startTime;//活动开始时间
    private long endTime;//活动结束时间
    /**
     * A plain int. This class does not decide which of the four gender fees or aaFee applies.
     */
    private int feeType;//报名费类型（参与者，非参与者）
    private double aaFee;//aa活动才有
    private double maleMemberFee;//参与者-男版
    private double femaleMemberFee;//参与者-女版
    private double maleFee;//非参与者-男
    private double femaleFee;//非参与者-女
    /**
     * Null when never set. Entries are plain strings, and nothing here limits them to the
     * categories named in the comment.
     */
    private ArrayList<String> signUserList;  //参与的报名用户分类（null/ALL/MALE/FEMALE）

    
    
    public int getIsSettle() {
		return isSettle;
	}

	public void setIsSettle(int isSettle) {
		this.isSettle = isSettle;
	}

	public long getCurTime() {
		return curTime;
	}
	
	/**
	 * Returns System.currentTimeMillis() plus the argument and ignores the stored curTime. For
	 * example, time = 60000 gives one minute past the device clock, a negative value gives an
	 * earlier time, and a very large offset can overflow the long and wrap around.
	 */
	public long getCurTime(long time) {
		return System.currentTimeMillis() + time;
	}

	public void setCurTime(long curTime) {
		this.curTime = curTime;
	}

	public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getActivityImageUrl() {
        return activityImageUrl;
    }

    public void setActivityImageUrl(String activityImageUrl) {
        this.activityImageUrl = activityImageUrl;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    /**
     * Reads activityAddress; the class has no field named activityPlace.
     */
    public String getActivityPlace() {
        return activityAddress;
    }

    public void setActivityPlace(String activityPlace) {
        this.activityAddress = activityPlace;
    }

    public double getForincome() {
        return forincome;
    }

    public void setForincome(double forincome) {
        this.forincome = forincome;
    }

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

    public int getFeeType() {
        return feeType;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    public double getAaFee() {
        return aaFee;
    }

    public void setAaFee(double aaFee) {
        this.aaFee = aaFee;
    }

    public double getMaleMemberFee() {
        return maleMemberFee;
    }

    public void setMaleMemberFee(double maleMemberFee) {
        this.maleMemberFee = maleMemberFee;
    }

    public double getFemaleMemberFee() {
        return femaleMemberFee;
    }

    public void setFemaleMemberFee(double femaleMemberFee) {
        this.femaleMemberFee = femaleMemberFee;
    }

    public double getMaleFee() {
        return maleFee;
    }

    public void setMaleFee(double maleFee) {
        this.maleFee = maleFee;
    }

    public double getFemaleFee() {
        return femaleFee;
    }

    public void setFemaleFee(double femaleFee) {
        this.femaleFee = femaleFee;
    }

	public ArrayList<String> getSignUserList() {
		return signUserList;
	}

	public void setSignUserList(ArrayList<String> signUserList) {
		this.signUserList = signUserList;
	}
}
