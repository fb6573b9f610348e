/*
 * Holds one recommended venue as a plain serializable bean: each private field has a matching
 * getter and setter that store and return the value with no checks or derived values. Fields the
 * source never sets read as zero for numbers and null for strings, so callers cannot tell an unset
 * value from a real zero.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

/**
 * Serializable lets an instance travel whole, for example as an Android Bundle or Intent extra;
 * every field is a primitive or a String, so default serialization covers all of them.
 */
public class RespRecommendVenue implements Serializable{
	
	private String st_stadiumName;            // 	球场名
	private String st_stadiumAddr;            // 	球场地址
	private String st_stadiumUrl;            // 	球场图片链接
	private double st_longitude;            // 	经度
	private double st_latitude;            // 	纬度
	private int st_stadiumID;            // 	球场id
	private int st_matchNum;          // 	每周比赛场数
	/**
	 * The score and the user count are kept apart and nothing here divides them, so an average
	 * such as 45 over 10 users giving 4.5 must be computed by the caller, which must also guard a
	 * zero count.
	 */
	private int st_rateScoreNum;            // 	用户评分分值
	private int st_rateUserNum;        // 	评价的用户数
	private int st_distance;            // 	距离(米)
	private int st_clubNum;            // 	球场所属俱乐部数
	private int st_activityNum;            // 	球场所属的进行中的活动数
	/**
	 * These 0/1 flags are ints rather than booleans and the setters pass any int through
	 * unchanged, so readers should treat only 1 as yes.
	 */
	private int st_vip;    //球场vip     int  球场是否是VIP  0否1是
	private int st_follow;  //是否推荐给我关注的球迷  0否 1是 

	public String getSt_stadiumName() {
		return st_stadiumName;
	}

	public void setSt_stadiumName(String st_stadiumName) {
		this.st_stadiumName = st_stadiumName;
	}

	public String getSt_stadiumAddr() {
		return st_stadiumAddr;
	}

	public void setSt_stadiumAddr(String st_stadiumAddr) {
		this.st_stadiumAddr = st_stadiumAddr;
	}

	public String getSt_stadiumUrl() {
		return st_stadiumUrl;
	}

	public void setSt_stadiumUrl(String st_stadiumUrl) {
		this.st_stadiumUrl = st_stadiumUrl;
	}

	public double getSt_longitude() {
		return st_longitude;
	}

	public void setSt_longitude(double st_longitude) {
		this.st_longitude = st_longitude;
	}

	public double getSt_latitude() {
		return st_latitude;
	}

	public void setSt_latitude(double st_latitude) {
		this.st_latitude = st_latitude;
	}

	public int getSt_stadiumID() {
		return st_stadiumID;
	}

	public void setSt_stadiumID(int st_stadiumID) {
		this.st_stadiumID = st_stadiumID;
	}

	public int getSt_matchNum() {
		return st_matchNum;
	}

	public void setSt_matchNum(int st_matchNum) {
		this.st_matchNum = st_matchNum;
	}

	public int getSt_rateScoreNum() {
		return st_rateScoreNum;
	}

	public void setSt_rateScoreNum(int st_rateScoreNum) {
		this.st_rateScoreNum = st_rateScoreNum;
	}

	public int getSt_rateUserNum() {
		return st_rateUserNum;
	}

	public void setSt_rateUserNum(int st_rateUserNum) {
		this.st_rateUserNum = st_rateUserNum;
	}

	public int getSt_distance() {
		return st_distance;
	}

	public void setSt_distance(int st_distance) {
		this.st_distance = st_distance;
	}

	public int getSt_clubNum() {
		return st_clubNum;
	}

	public void setSt_clubNum(int st_clubNum) {
		this.st_clubNum = st_clubNum;
	}

	public int getSt_activityNum() {
		return st_activityNum;
	}

	public void setSt_activityNum(int st_activityNum) {
		this.st_activityNum = st_activityNum;
	}

	public int getSt_vip() {
		return st_vip;
	}

	public void setSt_vip(int st_vip) {
		this.st_vip = st_vip;
	}

	public int getSt_follow() {
		return st_follow;
	}

	public void setSt_follow(int st_follow) {
		this.st_follow = st_follow;
	}

}
