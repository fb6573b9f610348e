/*
 * Holds one recommended club as a Serializable bean of ten private fields with plain getters and
 * setters; values pass through unchanged.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 俱乐部
 */

public class RespRecommendClub implements Serializable {
	private String cl_caption;// 俱乐部标题
	private int cl_clubID;// 俱乐部ID
	private String cl_clubName;// 俱乐部名字
	private String cl_clubAddr;// 俱乐部地址
	private String cl_clubUrl;// 俱乐部url
	private int cl_follow;// 俱乐部 粉丝数
	private int cl_memberCnt;// 会员数
	private int cl_distance;// 距离
	/**
	 * The accessors for this field are named getCl_activityWeekDays and setCl_activityWeekDays, so
	 * code that reads bean properties through getters sees cl_activityWeekDays while code that
	 * reads fields directly sees cl_acWeekDays; renaming either side changes which name each one
	 * sees.
	 */
	private ArrayList<Integer> cl_acWeekDays;// 活动日期
	private int cl_isVip;// 白金

	/**
	 * Returns the stored list itself, not a copy, and null until the setter is called.
	 */
	public ArrayList<Integer> getCl_activityWeekDays() {
		return cl_acWeekDays;
	}

	/**
	 * Accepts only an ArrayList or a subclass, not any List, and keeps the caller's reference.
	 */
	public void setCl_activityWeekDays(ArrayList<Integer> cl_activityWeekDays) {
		this.cl_acWeekDays = cl_activityWeekDays;
	}

	public String getCl_clubName() {
		return cl_clubName;
	}

	public void setCl_clubName(String cl_clubName) {
		this.cl_clubName = cl_clubName;
	}

	public int getCl_clubID() {
		return cl_clubID;
	}

	public void setCl_clubID(int cl_clubID) {
		this.cl_clubID = cl_clubID;
	}

	public String getCl_clubAddr() {
		return cl_clubAddr;
	}

	public void setCl_clubAddr(String cl_clubAddr) {
		this.cl_clubAddr = cl_clubAddr;
	}

	public String getCl_clubUrl() {
		return cl_clubUrl;
	}

	public void setCl_clubUrl(String cl_clubUrl) {
		this.cl_clubUrl = cl_clubUrl;
	}

	public String getCl_caption() {
		return cl_caption;
	}

	public void setCl_caption(String cl_caption) {
		this.cl_caption = cl_caption;
	}

	public int getCl_follow() {
		return cl_follow;
	}

	public void setCl_follow(int cl_follow) {
		this.cl_follow = cl_follow;
	}

	public int getCl_memberCnt() {
		return cl_memberCnt;
	}

	public void setCl_memberCnt(int cl_memberCnt) {
		this.cl_memberCnt = cl_memberCnt;
	}

	public int getCl_distance() {
		return cl_distance;
	}

	public void setCl_distance(int cl_distance) {
		this.cl_distance = cl_distance;
	}

	public int getCl_isVip() {
		return cl_isVip;
	}

	public void setCl_isVip(int cl_isVip) {
		this.cl_isVip = cl_isVip;
	}
}
