/*
 * Holds one club dynamic entry as a Serializable bean of eight private fields, each with an
 * unchecked getter and setter; no field is derived from another.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

/**
 * 俱乐部动态
 */
public class RespRecommendClubDynamic implements Serializable {
	/**
	 * String fields, including the name and URL below, stay null until set; nothing here
	 * substitutes an empty string.
	 */
	private String cl_dynContent;// 动态的简介
	private int cl_clubID;// 关联的俱乐部ID
	/**
	 * Both time fields are plain longs that the class never compares or converts; when unset, each
	 * reads 0, as do the three int ids.
	 */
	private long cl_curTime;// 服务器当前的时间戳
	private int cl_dynID;// 动态ID
	private long cl_dynTime;// 时间戳
	private String cl_talentName;// 名字
	private int cl_talentUid;// 达人ID
	private String cl_talentUrl;// 达人URL
	
	public String getCl_dynContent() {
		return cl_dynContent;
	}
	public void setCl_dynContent(String cl_dynContent) {
		this.cl_dynContent = cl_dynContent;
	}
	public int getCl_clubID() {
		return cl_clubID;
	}
	public void setCl_clubID(int cl_clubID) {
		this.cl_clubID = cl_clubID;
	}
	public long getCl_curTime() {
		return cl_curTime;
	}
	public void setCl_curTime(long cl_curTime) {
		this.cl_curTime = cl_curTime;
	}
	public int getCl_dynID() {
		return cl_dynID;
	}
	public void setCl_dynID(int cl_dynID) {
		this.cl_dynID = cl_dynID;
	}
	public long getCl_dynTime() {
		return cl_dynTime;
	}
	public void setCl_dynTime(long cl_dynTime) {
		this.cl_dynTime = cl_dynTime;
	}
	public String getCl_talentName() {
		return cl_talentName;
	}
	public void setCl_talentName(String cl_talentName) {
		this.cl_talentName = cl_talentName;
	}
	public int getCl_talentUid() {
		return cl_talentUid;
	}
	public void setCl_talentUid(int cl_talentUid) {
		this.cl_talentUid = cl_talentUid;
	}
	public String getCl_talentUrl() {
		return cl_talentUrl;
	}
	public void setCl_talentUrl(String cl_talentUrl) {
		this.cl_talentUrl = cl_talentUrl;
	}
}
