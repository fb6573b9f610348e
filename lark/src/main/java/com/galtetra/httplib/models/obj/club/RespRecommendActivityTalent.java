/*
 * Holds one recommended talent entry as a Serializable bean: fifteen private fields, each read and
 * written through a plain getter and setter, plus a toString that prints all of them in
 * declaration order. Values pass through unchanged, with nothing validated or derived.
 */
package com.galtetra.httplib.models.obj.club;

import com.galtetra.httplib.models.obj.TimeRule;

import java.io.Serializable;
import java.util.List;

/**
 * 活动达人
 */
public class RespRecommendActivityTalent implements Serializable {

	private String ac_talentName;// 达人名字
	private int ac_talentUid;// 达人ID
	private String ac_talentUrl;// 达人头像URL
	private String ac_talentAddr;// 达人位置
	private int ac_talentDistance;// 距离
	private String ac_talentCaption;// 达人标签
	private long ac_talentTime;// 接单开始时间
	private int ac_talentPerHour;// 达人小时价格
	private long ac_curTime;// 服务器时间
	private String ac_introduct;// 达人简介
	private List<String> ac_talentTags;// 达人tag
	private String ac_brief;// 活动名字
	private int ac_talentGender;// 达人性别
	private int ac_acID;//该活动达人对应活动id
	/**
	 * Because the class is Serializable, serializing an instance whose list holds TimeRule
	 * elements also requires each element to be serializable, or writeObject throws
	 * NotSerializableException.
	 */
	private List<TimeRule> ac_talentTimeRules;// 达人时间
	public int getAc_acID() {
		return ac_acID;
	}

	public void setAc_acID(int ac_acID) {
		this.ac_acID = ac_acID;
	}

	public int getAc_talentGender() {
		return ac_talentGender;
	}

	public void setAc_talentGender(int ac_talentGender) {
		this.ac_talentGender = ac_talentGender;
	}

	/**
	 * Returns the live list held by this bean, so edits through the result change it, and the
	 * result is null until setAc_talentTimeRules is called.
	 */
	public List<TimeRule> getAc_talentTimeRules() {
		return ac_talentTimeRules;
	}

	public void setAc_talentTimeRules(List<TimeRule> ac_talentTimeRules) {
		this.ac_talentTimeRules = ac_talentTimeRules;
	}

	public String getAc_brief() {
		return ac_brief;
	}

	public void setAc_brief(String ac_brief) {
		this.ac_brief = ac_brief;
	}

	public String getAc_introduct() {
		return ac_introduct;
	}

	public void setAc_introduct(String ac_introduct) {
		this.ac_introduct = ac_introduct;
	}

	/**
	 * Holds whatever long the caller set; the class keeps no clock of its own and never compares
	 * this value with ac_talentTime.
	 */
	public long getAc_curTime() {
		return ac_curTime;
	}

	public void setAc_curTime(long ac_curTime) {
		this.ac_curTime = ac_curTime;
	}

	public String getAc_talentName() {
		return ac_talentName;
	}

	public void setAc_talentName(String ac_talentName) {
		this.ac_talentName = ac_talentName;
	}

	public int getAc_talentUid() {
		return ac_talentUid;
	}

	public void setAc_talentUid(int ac_talentUid) {
		this.ac_talentUid = ac_talentUid;
	}

	public String getAc_talentUrl() {
		return ac_talentUrl;
	}

	public void setAc_talentUrl(String ac_talentUrl) {
		this.ac_talentUrl = ac_talentUrl;
	}

	public String getAc_talentAddr() {
		return ac_talentAddr;
	}

	public void setAc_talentAddr(String ac_talentAddr) {
		this.ac_talentAddr = ac_talentAddr;
	}

	public int getAc_talentDistance() {
		return ac_talentDistance;
	}

	public void setAc_talentDistance(int ac_talentDistance) {
		this.ac_talentDistance = ac_talentDistance;
	}

	public String getAc_talentCaption() {
		return ac_talentCaption;
	}

	public void setAc_talentCaption(String ac_talentCaption) {
		this.ac_talentCaption = ac_talentCaption;
	}

	public long getAc_talentTime() {
		return ac_talentTime;
	}

	public void setAc_talentTime(long ac_talentTime) {
		this.ac_talentTime = ac_talentTime;
	}

	public int getAc_talentPerHour() {
		return ac_talentPerHour;
	}

	public void setAc_talentPerHour(int ac_talentPerHour) {
		this.ac_talentPerHour = ac_talentPerHour;
	}

	public List<String> getAc_talentTags() {
		return ac_talentTags;
	}

	public void setAc_talentTags(List<String> ac_talentTags) {
		this.ac_talentTags = ac_talentTags;
	}

	@Override
	public String toString() {
		// Builds the text by concatenation: strings are wrapped in single quotes, numbers are
		// printed bare and both lists are rendered through their own toString, so a null field
		// prints as null without throwing; for example, an empty bean starts
		// RespRecommendActivityTalent{ac_talentName='null', ac_talentUid=0. A field added later
		// appears in the output only if it is appended here by hand.
		return "RespRecommendActivityTalent{" +
				"ac_talentName='" + ac_talentName + '\'' +
				", ac_talentUid=" + ac_talentUid +
				", ac_talentUrl='" + ac_talentUrl + '\'' +
				", ac_talentAddr='" + ac_talentAddr + '\'' +
				", ac_talentDistance=" + ac_talentDistance +
				", ac_talentCaption='" + ac_talentCaption + '\'' +
				", ac_talentTime=" + ac_talentTime +
				", ac_talentPerHour=" + ac_talentPerHour +
				", ac_curTime=" + ac_curTime +
				", ac_introduct='" + ac_introduct + '\'' +
				", ac_talentTags=" + ac_talentTags +
				", ac_brief='" + ac_brief + '\'' +
				", ac_talentGender=" + ac_talentGender +
				", ac_acID=" + ac_acID +
				", ac_talentTimeRules=" + ac_talentTimeRules +
				'}';
	}
}
