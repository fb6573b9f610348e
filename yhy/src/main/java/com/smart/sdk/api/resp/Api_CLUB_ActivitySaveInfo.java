/*
 * Holds the fields used to create or save a club activity and maps them to and from JSON.
 * deserialize(String) parses the text and delegates to deserialize(JSONObject), which reads every
 * key with opt methods, so missing numbers become 0, missing coordinates NaN, and absent or
 * JSON-null strings null. serialize writes the same keys back and skips null strings. There is no
 * nested data and no shared state, and each call works on one instance.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ActivitySaveInfo {

	public long uid;
	public String mobile;
	public String planner;
	public String activityName;
	public long startTime;
	public long endTime;
	public int limitNum;
	// 报名截至时间
	public long signEndTime;
	public int categoryId;
	public int placeId;
	// 活动地址
	public String placeName;
	// 详细地址
	public String placeAddress;
	/**
	 * Stored as a byte, so only JSON values from -128 to 127 survive intact.
	 */
	public byte activityType;
	public String activityDesc;
	public long clubId;
	// 城市
	public int cityId;
	// 纬度
	public double lat;
	// 经度
	public double lng;
	// 区
	public int districtId;
	// 是否能取消
	public byte isCancelSignUp;
	// 取消活动时间
	public int cancelTimeLimit;
	// 收费标准(男)
	public long maleFee;
	// 收费标准(女)
	public long femaleFee;
	// 报名类型
	public byte signUpType;
	// 活动Id
	public long activityId;
	//运动队衣服颜色
	public String jerseyColor;
	//对手Id
	public long opponentId;
	//人均预算
	public long perCapitaBudget;
	//主队得分
	public int homeTeamScore;
	//客队得分
	public int visitingTeamScore;
	//运动队类型
	public int sportType;
	//人数
	public int severalPeople;
	//对手名称
	public String opponentName;
	//对手类型
	public int opponentType;
	//主队或客队
	public int whetherInitiate;
	//活动的照片
	public String activityImageUrl;
	// 部门Id
	public long departmentId;
	// 公司Id
	public long orgId;

	public static Api_CLUB_ActivitySaveInfo deserialize(String json) throws JSONException {
		// Empty text short-circuits to null; any other text must be a JSON object or the
		// constructor throws JSONException.
		if( json != null && json.isEmpty() == false ) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_CLUB_ActivitySaveInfo deserialize(JSONObject json) throws JSONException {
		// {} yields null rather than an instance with all fields at their defaults.
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		// Each key is read independently of the others, so the order of the reads below does not
		// change the result.
		final Api_CLUB_ActivitySaveInfo instance = new Api_CLUB_ActivitySaveInfo();
		instance.uid = json.optLong("uid");
		if(json.isNull("mobile") == false) {
			// An absent or JSON-null mobile leaves the field null; a numeric value is kept as its
			// text.
			instance.mobile = json.optString("mobile", null);
		}
		if(json.isNull("planner") == false) {
			instance.planner = json.optString("planner", null);
		}
		if(json.isNull("activityName") == false) {
			instance.activityName = json.optString("activityName", null);
		}
		instance.startTime = json.optLong("startTime");
		instance.endTime = json.optLong("endTime");
		instance.limitNum = json.optInt("limitNum");
		instance.signEndTime = json.optLong("signEndTime");
		instance.categoryId = json.optInt("categoryId");
		instance.placeId = json.optInt("placeId");
		// 活动地址
		if(json.isNull("placeName") == false) {
			instance.placeName = json.optString("placeName", null);
		}
		// 详细地址
		if(json.isNull("placeAddress") == false) {
			instance.placeAddress = json.optString("placeAddress", null);
		}
		// The cast keeps the low 8 bits of the int, so 130 becomes -126.
		instance.activityType = (byte)json.optInt("activityType");
		if(json.isNull("activityDesc") == false) {
			instance.activityDesc = json.optString("activityDesc", null);
		}
		// clubId, activityId and the other ids read as 0 when absent, so a stored 0 cannot be told
		// apart from a missing key.
		instance.clubId = json.optLong("clubId");
		// 城市
		instance.cityId = json.optInt("cityId");
		// 纬度
		instance.lat = json.optDouble("lat");
		// 经度
		instance.lng = json.optDouble("lng");
		// 区
		instance.districtId = json.optInt("districtId");
		// 是否能取消
		instance.isCancelSignUp = (byte)json.optInt("isCancelSignUp");
		// 取消活动时间
		instance.cancelTimeLimit = json.optInt("cancelTimeLimit");
		// 收费标准(男)
		instance.maleFee = json.optLong("maleFee");
		// 收费标准(女)
		instance.femaleFee = json.optLong("femaleFee");
		// 报名类型
		instance.signUpType = (byte)json.optInt("signUpType");
		// 活动Id
		instance.activityId = json.optLong("activityId");
		// 运动队衣服颜色
		if(json.isNull("jerseyColor") == false){
			instance.jerseyColor = json.optString("jerseyColor", null);
		}

		// These numeric fields read as 0 when absent; a numeric string such as "5" is parsed to 5.
		instance.opponentId = json.optLong("opponentId");
		instance.perCapitaBudget = json.optLong("perCapitaBudget");
		instance.homeTeamScore = json.optInt("homeTeamScore");
		instance.visitingTeamScore = json.optInt("visitingTeamScore");
		instance.sportType = json.optInt("sportType");
		instance.severalPeople = json.optInt("severalPeople");
		// opponentName stays null unless the key holds a non-null value.
		if(json.isNull("opponentName") == false){
			instance.opponentName = json.optString("opponentName", null);
		}
		instance.opponentType = json.optInt("opponentType");
		instance.whetherInitiate = json.optInt("whetherInitiate");
		if(json.isNull("activityImageUrl") == false){
			instance.activityImageUrl = json.optString("activityImageUrl", null);
		}
		// departmentId and orgId are read last and likewise fall back to 0.
		instance.departmentId = json.optLong("departmentId");
		instance.orgId = json.optLong("orgId");

		return instance;
	}

	/**
	 * JSONObject.put throws JSONException on NaN, so a NaN lat or lng (a key missing on read) is
	 * omitted, like null strings. All other numeric fields, including ids of 0, are always written.
	 */
	public JSONObject serialize() throws JSONException {
		final JSONObject json = new JSONObject();
		// uid is always written, even when it is 0.
		json.put("uid", this.uid);
		if(this.mobile != null) {
			json.put("mobile", this.mobile);
		}
		if(this.planner != null) {
			json.put("planner", this.planner);
		}
		if(this.activityName != null) {
			json.put("activityName", this.activityName);
		}
		json.put("startTime", this.startTime);
		json.put("endTime", this.endTime);
		json.put("limitNum", this.limitNum);
		json.put("signEndTime", this.signEndTime);
		json.put("categoryId", this.categoryId);
		json.put("placeId", this.placeId);
		// 活动地址
		if(this.placeName != null) {
			json.put("placeName", this.placeName);
		}
		// 详细地址
		if(this.placeAddress != null) {
			json.put("placeAddress", this.placeAddress);
		}
		// Written from the stored byte, so a narrowed value goes out narrowed, e.g. -126 rather
		// than 130.
		json.put("activityType", this.activityType);
		if(this.activityDesc != null) {
			json.put("activityDesc", this.activityDesc);
		}
		json.put("clubId", this.clubId);
		// 城市
		json.put("cityId", this.cityId);
		// 纬度
		if(!Double.isNaN(this.lat)) {
			json.put("lat", this.lat);
		}
		// 经度
		if(!Double.isNaN(this.lng)) {
			json.put("lng", this.lng);
		}
		// 区
		json.put("districtId", this.districtId);
		// 是否能取消
		json.put("isCancelSignUp", this.isCancelSignUp);
		// 取消活动时间
		json.put("cancelTimeLimit", this.cancelTimeLimit);
		// 收费标准(男)
		json.put("maleFee", this.maleFee);
		// 收费标准(女)
		json.put("femaleFee", this.femaleFee);
		// 报名类型
		json.put("signUpType", this.signUpType);
		// 活动Id
		json.put("activityId", this.activityId);
		// 运动队衣服颜色
		if(this.jerseyColor != null){
			json.put("jerseyColor", this.jerseyColor);
		}

		// Unlike the strings, these numbers are written unconditionally, so a receiver sees 0 for
		// any field that was never set.
		json.put("opponentId", this.opponentId);
		json.put("perCapitaBudget", this.perCapitaBudget);
		json.put("homeTeamScore", this.homeTeamScore);
		json.put("visitingTeamScore", this.visitingTeamScore);
		json.put("sportType", this.sportType);
		json.put("severalPeople", this.severalPeople);
		if(this.opponentName != null){
			json.put("opponentName", this.opponentName);
		}
		json.put("opponentType", this.opponentType);
		json.put("whetherInitiate", this.whetherInitiate);
		if(this.activityImageUrl != null){
			json.put("activityImageUrl", this.activityImageUrl);
		}
		json.put("departmentId", this.departmentId);
		json.put("orgId", this.orgId);
		// The output carries the same keys deserialize reads, so serialize followed by deserialize
		// restores every field; NaN coordinates come back as NaN because their keys are left out.
		return json;
	}
}
