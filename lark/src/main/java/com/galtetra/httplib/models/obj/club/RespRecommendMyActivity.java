/*
 * Holds one recommended activity record as a Serializable bean of six private fields, each with a
 * plain getter and setter and no logic between them.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

/**
 * 推荐的我的活动
 */
public class RespRecommendMyActivity implements Serializable {

	private String ac_myActAddr;// 活动地址
	private String ac_myActClubName;// 关联的俱乐部名字
	private int ac_myActDistance;// 距离m
	private long ac_myActTime;// 活动开始时间
	/**
	 * The count and the id below are independent ints; the class does not check that the id
	 * belongs to one of the counted activities, and both read 0 when unset.
	 */
	private int ac_myClubActCnt;// 同俱乐部数
	private int ac_myClubActId;// 同俱乐部活动id
	
	public int getAc_myClubActId() {
		return ac_myClubActId;
	}
	public void setAc_myClubActId(int ac_myClubActId) {
		this.ac_myClubActId = ac_myClubActId;
	}
	public int getAc_myClubActCnt() {
		return ac_myClubActCnt;
	}
	public void setAc_myClubActCnt(int ac_myClubActCnt) {
		this.ac_myClubActCnt = ac_myClubActCnt;
	}
	public long getAc_myActTime() {
		return ac_myActTime;
	}
	public void setAc_myActTime(long ac_myActTime) {
		this.ac_myActTime = ac_myActTime;
	}
	public String getAc_myActAddr() {
		return ac_myActAddr;
	}
	public void setAc_myActAddr(String ac_myActAddr) {
		this.ac_myActAddr = ac_myActAddr;
	}
	public String getAc_myActClubName() {
		return ac_myActClubName;
	}
	public void setAc_myActClubName(String ac_myActClubName) {
		this.ac_myActClubName = ac_myActClubName;
	}
	public int getAc_myActDistance() {
		return ac_myActDistance;
	}
	public void setAc_myActDistance(int ac_myActDistance) {
		this.ac_myActDistance = ac_myActDistance;
	}
}
