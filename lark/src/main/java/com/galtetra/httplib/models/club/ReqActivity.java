/*
 * Request object gathering the fields needed to create an activity: club, place, schedule, fees,
 * sign-up bounds and cancellation policy. It is a plain Serializable holder with paired getters
 * and setters and no validation or derived values, so any consistency between fields is left to
 * the caller. Unset int and double fields stay 0 and unset String and Date fields stay null when
 * the object is serialized.
 */
package com.galtetra.httplib.models.club;

import java.io.Serializable;
import java.util.Date;

/**
 * 创建一个活动的请求dto
 */
public class ReqActivity implements Serializable{
	private int clubId;// 球队
	private int productType;// 类型，1单次，2循环
	private String name;// 活动标题
	private String mobile;// 手机号
	private String planner;// 负责人
	/**
	 * Codes 6, 7 and 8 are the only ones listed, and 0, the value when the setter is never called,
	 * matches none of them.
	 */
	private int activityCycleType;//weekly(6, "周循环"),biWeekly(7,"双循环"),threeWeekly(8,"三循环")
	/**
	 * Start, end and deadLineTime are java.util.Date objects stored by reference, so a caller that
	 * mutates a Date after setting it changes this request too.
	 */
	private Date activityStartDate;// 活动开始时间
	private Date activityEndDate;// 活动结束时间
	/**
	 * The four fees are doubles, so amounts such as 0.1 are not exact in binary; they are sent as
	 * given with no rounding here.
	 */
	private double maleFee;// 男生成人费用
	private double femaleFee;// 女生成人费用
	private double maleMemberFee;// 男生会员费用
	private double femaleMemberFee;// 女生会员费用
	private int weekRange;// 重复
	private int placeId;// 场地
	private int numLimit;//活动人数
	private int faceLevel;//场地颜值
	/**
	 * The class does not tie this code to aaFee or to the four gender fees; all of them are sent
	 * exactly as set.
	 */
	private int feeType;//费用类型 1 免费 2 AA制活動 3 固定费用
	private Date deadLineTime; // 截止日期
	/**
	 * An int flag rather than a boolean; the setter accepts any int, and a value never set goes
	 * out as 0.
	 */
	private int isCancelAble;//是否允许取消
	/**
	 * Because ints default to 0, never calling setCancelTimeLimit gives the no-limit case, so a
	 * cancellable activity left unset allows cancelling at any time.
	 */
	private int cancelTimeLimit;//设置时间限制，x小时内不能取消，0或者不传表示没有限制
	private double aaFee;//固定的金额

	/**
	 * Nothing here checks that signUpMin is at most signUpLimit or how either relates to numLimit;
	 * for example min 10 and limit 5 are stored as given.
	 */
	private int signUpLimit;// 最大报名人数
	private int signUpMin;// 最小报名人数
	private String contents;//注意事项
	
	public double getAaFee() {
		return aaFee;
	}

	public void setAaFee(double aaFee) {
		this.aaFee = aaFee;
	}

	public int getClubId() {
		return clubId;
	}

	public void setClubId(int clubId) {
		this.clubId = clubId;
	}

	public int getProductType() {
		return productType;
	}

	public void setProductType(int productType) {
		this.productType = productType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPlanner() {
		return planner;
	}

	public void setPlanner(String planner) {
		this.planner = planner;
	}

	public int getActivityCycleType() {
		return activityCycleType;
	}

	public void setActivityCycleType(int activityCycleType) {
		this.activityCycleType = activityCycleType;
	}

	public Date getActivityStartDate() {
		return activityStartDate;
	}

	public void setActivityStartDate(Date activityStartDate) {
		this.activityStartDate = activityStartDate;
	}

	public Date getActivityEndDate() {
		return activityEndDate;
	}

	public void setActivityEndDate(Date activityEndDate) {
		this.activityEndDate = activityEndDate;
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

	public int getWeekRange() {
		return weekRange;
	}

	public void setWeekRange(int weekRange) {
		this.weekRange = weekRange;
	}

	public int getPlaceId() {
		return placeId;
	}

	public void setPlaceId(int placeId) {
		this.placeId = placeId;
	}

	public int getNumLimit() {
		return numLimit;
	}

	public void setNumLimit(int numLimit) {
		this.numLimit = numLimit;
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

	public Date getDeadLineTime() {
		return deadLineTime;
	}

	public void setDeadLineTime(Date deadLineTime) {
		this.deadLineTime = deadLineTime;
	}

	public int getIsCancelAble() {
		return isCancelAble;
	}

	public void setIsCancelAble(int isCancelAble) {
		this.isCancelAble = isCancelAble;
	}

	public int getCancelTimeLimit() {
		return cancelTimeLimit;
	}

	public void setCancelTimeLimit(int cancelTimeLimit) {
		this.cancelTimeLimit = cancelTimeLimit;
	}

	public int getSignUpLimit() {
		return signUpLimit;
	}

	public void setSignUpLimit(int signUpLimit) {
		this.signUpLimit = signUpLimit;
	}

	public int getSignUpMin() {
		return signUpMin;
	}

	public void setSignUpMin(int signUpMin) {
		this.signUpMin = signUpMin;
	}

	public String getContents() {
		return contents;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}
}
