/*
 * Holds one recommended merchant activity as a plain Serializable bean of eleven private fields,
 * each exposed through a matching getter and setter pair with no validation, conversion or derived
 * values, so whatever a caller sets is returned unchanged.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐的商家活动,
 */
public class RespRecommendActivity implements Serializable {

	private String ac_activityDetail;// 活动详情
	private String ac_addr;// 商家地址
	/**
	 * This field, ac_distance and ac_pricePerCapita are primitives, so an instance whose setter
	 * was never called reports 0 rather than an absent value, while the String and List fields
	 * stay null instead.
	 */
	private long ac_curTime;// 服务器当前时间
	private int ac_distance;// 当前距离米
	private String ac_imageUrl;// 图片URL
	private int ac_activityID;// 活动ID
	private String ac_activityName;// 活动名字
	private long ac_activityTime;// 活动时间
	private int ac_pricePerCapita;// 人均消费
	private String ac_caption;// 描述
	private List<String> ac_tags;// 活动标签
    
	public String getAc_activityDetail() {
		return ac_activityDetail;
	}

	public void setAc_activityDetail(String ac_activityDetail) {
		this.ac_activityDetail = ac_activityDetail;
	}

	public String getAc_addr() {
		return ac_addr;
	}

	public void setAc_addr(String ac_addr) {
		this.ac_addr = ac_addr;
	}

	public long getAc_curTime() {
		return ac_curTime;
	}

	public void setAc_curTime(long ac_curTime) {
		this.ac_curTime = ac_curTime;
	}

	public int getAc_distance() {
		return ac_distance;
	}

	public void setAc_distance(int ac_distance) {
		this.ac_distance = ac_distance;
	}

	public String getAc_imageUrl() {
		return ac_imageUrl;
	}

	public void setAc_imageUrl(String ac_imageUrl) {
		this.ac_imageUrl = ac_imageUrl;
	}

	public int getAc_activityID() {
		return ac_activityID;
	}

	public void setAc_activityID(int ac_activityID) {
		this.ac_activityID = ac_activityID;
	}

	public String getAc_activityName() {
		return ac_activityName;
	}

	public void setAc_activityName(String ac_activityName) {
		this.ac_activityName = ac_activityName;
	}

	public long getAc_activityTime() {
		return ac_activityTime;
	}

	public void setAc_activityTime(long ac_activityTime) {
		this.ac_activityTime = ac_activityTime;
	}

	public int getAc_pricePerCapita() {
		return ac_pricePerCapita;
	}

	public void setAc_pricePerCapita(int ac_pricePerCapita) {
		this.ac_pricePerCapita = ac_pricePerCapita;
	}

	public String getAc_caption() {
		return ac_caption;
	}

	public void setAc_caption(String ac_caption) {
		this.ac_caption = ac_caption;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing tags through the result
	 * changes this bean, and the result is null until setAc_tags is called.
	 */
	public List<String> getAc_tags() {
		return ac_tags;
	}

	/**
	 * Keeps the caller's list reference, so later changes the caller makes to that list show
	 * through getAc_tags.
	 */
	public void setAc_tags(List<String> ac_tags) {
		this.ac_tags = ac_tags;
	}
}
