/*
 * Flat record for one offline venue order in a list. It holds the venue's identity and location
 * (city, districts, address, coordinates), its stats (lowest price, comment count, score), order
 * status codes and timestamps, and a category. Every field has a plain getter and setter with no
 * checks. toString prints every field, openid included.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表
 * 线下场馆订单信息
 */
public class RespUserBizPlaceOrderInfo implements Serializable {
	/**
	 * A fixed id keeps Java serialization compatible across builds; changing it makes older
	 * serialized copies throw InvalidClassException when read.
	 */
	private static final long serialVersionUID = -3920721679425994259L;

	private int id;
	private String orderId;
	/**
	 * The fully qualified type names here and below work the same as imports; RespCity sits in
	 * this same package.
	 */
	private com.galtetra.httplib.models.obj.RespCity cityObj;
	/**
	 * Holds a list of RespDistrict objects rather than a single value, and stays null until set.
	 */
	private List<com.galtetra.httplib.models.obj.RespDistrict> districtId;
	private String address;
	private String name;
	private String bizPlaceUrl;
	/**
	 * Coordinates are stored as double with no range check, so any value set is kept as is.
	 */
	private double lat;
	private double lng;
	private double lowestPrice;
	private int commentCount;
	private double placeScore;
	/**
	 * The status codes are plain ints; no constants for their values are defined here.
	 */
	private int payStatus;
	private int orderStatus;
	/**
	 * orderTime, sysTime and startDate are long, while unsubscribeTime is an int. This class
	 * records no unit for any of them, so comparing them assumes they share one.
	 */
	private long orderTime;
	private String openid;
	/**
	 * An int code rather than a boolean; it reads 0 until set.
	 */
	private int commented;
	private com.galtetra.httplib.models.obj.venue.RespCategory respCategory;
	private long sysTime;
	private int sourceType;
	private int unsubscribeTime;
	private long startDate;

	/**
	 * Static accessor that exposes the serialization id constant.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public com.galtetra.httplib.models.obj.RespCity getCityObj() {
		return cityObj;
	}
	public void setCityObj(com.galtetra.httplib.models.obj.RespCity cityObj) {
		this.cityObj = cityObj;
	}
	public List<com.galtetra.httplib.models.obj.RespDistrict> getDistrictId() {
		return districtId;
	}
	public void setDistrictId(List<com.galtetra.httplib.models.obj.RespDistrict> districtId) {
		this.districtId = districtId;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getBizPlaceUrl() {
		return bizPlaceUrl;
	}
	public void setBizPlaceUrl(String bizPlaceUrl) {
		this.bizPlaceUrl = bizPlaceUrl;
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
	public double getLowestPrice() {
		return lowestPrice;
	}
	public void setLowestPrice(double lowestPrice) {
		this.lowestPrice = lowestPrice;
	}
	public int getCommentCount() {
		return commentCount;
	}
	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}
	public double getPlaceScore() {
		return placeScore;
	}
	public void setPlaceScore(double placeScore) {
		this.placeScore = placeScore;
	}
	public int getPayStatus() {
		return payStatus;
	}
	public void setPayStatus(int payStatus) {
		this.payStatus = payStatus;
	}
	public int getOrderStatus() {
		return orderStatus;
	}
	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}
	public long getOrderTime() {
		return orderTime;
	}
	public void setOrderTime(long orderTime) {
		this.orderTime = orderTime;
	}
	public String getOpenid() {
		return openid;
	}
	public void setOpenid(String openid) {
		this.openid = openid;
	}
	public int getCommented() {
		return commented;
	}
	public void setCommented(int commented) {
		this.commented = commented;
	}
	public com.galtetra.httplib.models.obj.venue.RespCategory getRespCategory() {
		return respCategory;
	}
	public void setRespCategory(com.galtetra.httplib.models.obj.venue.RespCategory respCategory) {
		this.respCategory = respCategory;
	}
	public long getSysTime() {
		return sysTime;
	}
	public void setSysTime(long sysTime) {
		this.sysTime = sysTime;
	}
	public int getSourceType() {
		return sourceType;
	}
	public void setSourceType(int sourceType) {
		this.sourceType = sourceType;
	}
	public int getUnsubscribeTime() {
		return unsubscribeTime;
	}
	public void setUnsubscribeTime(int unsubscribeTime) {
		this.unsubscribeTime = unsubscribeTime;
	}

	public long getStartDate() {
		return startDate;
	}

	public void setStartDate(long startDate) {
		this.startDate = startDate;
	}

	@Override
	public String toString() {
		// Concatenates every field in declaration order; null references print as "null", and
		// lists print through their own toString.
		return "RespUserBizPlaceOrderInfo{" +
				"id=" + id +
				", orderId='" + orderId + '\'' +
				", cityObj=" + cityObj +
				", districtId=" + districtId +
				", address='" + address + '\'' +
				", name='" + name + '\'' +
				", bizPlaceUrl='" + bizPlaceUrl + '\'' +
				", lat=" + lat +
				", lng=" + lng +
				", lowestPrice=" + lowestPrice +
				", commentCount=" + commentCount +
				", placeScore=" + placeScore +
				", payStatus=" + payStatus +
				", orderStatus=" + orderStatus +
				", orderTime=" + orderTime +
				", openid='" + openid + '\'' +
				", commented=" + commented +
				", respCategory=" + respCategory +
				", sysTime=" + sysTime +
				", sourceType=" + sourceType +
				", unsubscribeTime=" + unsubscribeTime +
				", startDate=" + startDate +
				'}';
	}
}
