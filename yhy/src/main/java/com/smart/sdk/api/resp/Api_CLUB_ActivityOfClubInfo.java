/*
 * Maps one club activity record between JSON and public fields, in both directions.
 * deserialize(String) parses the text and hands the object to deserialize(JSONObject), which fills
 * a fresh instance key by key; serialize writes the fields back under the same keys. The member
 * list is the only nested part, and each of its entries goes through Api_CLUB_UserInfo's own
 * deserialize and serialize. Absent numeric keys read as 0 and absent coordinates as NaN. Absent
 * or JSON-null strings stay null and are left out again on write.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public and are read and written directly; the class applies no checks, so it accepts
 * any combination of values.
 */
public class Api_CLUB_ActivityOfClubInfo {

	// 活动ID
	public long activityId;
	// 活动名称
	public String activityName;
	public String goodsNo;
	// 策划人
	public String planner;
	// 手机号码
	public String mobile;
	// 女费用
	public int femaleFee;
	// 男费用
	public int maleFee;
	// 活动开始时间
	public long startTime;
	// 活动结束时间
	public long endTime;
	// 报名截止时间
	public long signEndTime;
	// 活动限额
	public int limitNum;
	// 已报名人数
	public int alreadySignTotalNum;
	// 活动类型
	public byte activityType;
	// 活动描述
	public String activityDesc;
	// 活动举办地址
	public String placeName;
	// 地点详细地址
	public String placeAddress;
	// 经度
	public double lng;
	// 纬度
	public double lat;
	// 距离
	public double distance;
	/**
	 * Handled as a small integer code, not a boolean, on both read and write.
	 */
	public byte isSettle;
	// 创建时间
	public long gmtCreated;
	// 更新时间
	public long gmtModified;
	// 俱乐部名称
	public String clubName;
	// 俱乐部头像
	public String logUrl;
	// 俱乐部分类名称
	public String categoryName;
	// 是否是俱乐部成员
	public byte isJoinClub;
	// 是否报名
	public byte isSignUp;
	// 俱乐部id
	public long clubId;
	// 活动参加人员列表
	public List<Api_CLUB_UserInfo> activityMemberList;
	// 活动图片Url
	public String imagUrl;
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

	public static Api_CLUB_ActivityOfClubInfo deserialize(String json) throws JSONException {
		// Null or empty text gives null instead of an exception; non-empty text that is not a JSON
		// object makes the JSONObject constructor throw JSONException.
		if( json != null && json.isEmpty() == false ) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_CLUB_ActivityOfClubInfo deserialize(JSONObject json) throws JSONException {
		// An empty object {} is treated as no data and yields null, not an instance of defaults,
		// so callers must check the result for null.
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		// Every numeric key is read with an opt method, so a missing key gives 0 (NaN for lng, lat
		// and distance) rather than an exception.
		final Api_CLUB_ActivityOfClubInfo instance = new Api_CLUB_ActivityOfClubInfo();
		// 活动ID
		instance.activityId = json.optLong("activityId");
		// 活动名称
		if(json.isNull("activityName") == false) {
			// The isNull guard keeps the field null when the key is absent or holds JSON null; a
			// number under this key is kept as its text, e.g. 12 becomes "12".
			instance.activityName = json.optString("activityName", null);
		}
		if(json.isNull("goodsNo") == false) {
			instance.goodsNo = json.optString("goodsNo", null);
		}
		// 策划人
		if(json.isNull("planner") == false) {
			instance.planner = json.optString("planner", null);
		}
		// 手机号码
		if(json.isNull("mobile") == false) {
			instance.mobile = json.optString("mobile", null);
		}
		// 女费用
		instance.femaleFee = json.optInt("femaleFee");
		// 男费用
		instance.maleFee = json.optInt("maleFee");
		// 活动开始时间
		instance.startTime = json.optLong("startTime");
		// 活动结束时间
		instance.endTime = json.optLong("endTime");
		// 报名截止时间
		instance.signEndTime = json.optLong("signEndTime");
		// 活动限额
		instance.limitNum = json.optInt("limitNum");
		// 已报名人数
		instance.alreadySignTotalNum = json.optInt("alreadySignTotalNum");
		// 活动类型
		instance.activityType = (byte)json.optInt("activityType");
		// 活动描述
		if(json.isNull("activityDesc") == false) {
			instance.activityDesc = json.optString("activityDesc", null);
		}
		// 活动举办地址
		if(json.isNull("placeName") == false) {
			instance.placeName = json.optString("placeName", null);
		}
		// 地点详细地址
		if(json.isNull("placeAddress") == false) {
			instance.placeAddress = json.optString("placeAddress", null);
		}
		// 经度
		instance.lng = json.optDouble("lng");
		// 纬度
		instance.lat = json.optDouble("lat");
		// 距离
		instance.distance = json.optDouble("distance");
		// The cast keeps only the low 8 bits of the int, so 300 would be stored as 44, while 0 and
		// 1 pass unchanged; the other byte flags below behave the same way.
		instance.isSettle = (byte)json.optInt("isSettle");
		// 创建时间
		instance.gmtCreated = json.optLong("gmtCreated");
		// 更新时间
		instance.gmtModified = json.optLong("gmtModified");
		// 俱乐部名称
		if(json.isNull("clubName") == false) {
			instance.clubName = json.optString("clubName", null);
		}
		// 俱乐部头像
		if(json.isNull("logUrl") == false) {
			instance.logUrl = json.optString("logUrl", null);
		}
		// 俱乐部分类名称
		if(json.isNull("categoryName") == false) {
			instance.categoryName = json.optString("categoryName", null);
		}
		// 是否是俱乐部成员
		instance.isJoinClub = (byte)json.optInt("isJoinClub");
		// 是否报名
		instance.isSignUp = (byte)json.optInt("isSignUp");
		// 俱乐部id
		instance.clubId = json.optLong("clubId");
		// 活动参加人员列表
		{
			// A missing key or a non-array value leaves activityMemberList null, which serialize
			// then omits; an empty array gives an empty list.
			final JSONArray asArray = json.optJSONArray("activityMemberList");
			if(asArray != null) {
				final int len0 = asArray.length();
				instance.activityMemberList = new ArrayList<Api_CLUB_UserInfo>(len0);
				int pos0 = 0;
				while(pos0 < len0) {
					// The index is advanced inside the call, so the continue below cannot repeat
					// the same position forever; entries that are not objects come back as null
					// here.
					final JSONObject asArrayItem0 = asArray.optJSONObject(pos0++);
					// Non-object and empty-object entries are dropped, so the list can be shorter
					// than the array: [{"a":1}, 5, {}] yields one element.
					if(asArrayItem0 == null || asArrayItem0 == JSONObject.NULL || asArrayItem0.length() <= 0) {
						continue;
					}
					instance.activityMemberList.add(Api_CLUB_UserInfo.deserialize(asArrayItem0));
				}
			}
		}
		// 活动图片Url
		if(json.isNull("imagUrl") == false) {
			instance.imagUrl = json.optString("imagUrl", null);
		}
		//运动队衣服颜色
		if(json.isNull("jerseyColor") == false){
            instance.jerseyColor = json.optString("jerseyColor", null);
        }

		// These four keys follow the same rule as the other numbers: an absent key reads as 0.
		instance.opponentId = json.optLong("opponentId");
		instance.perCapitaBudget = json.optLong("perCapitaBudget");
		instance.homeTeamScore = json.optInt("homeTeamScore");
		instance.visitingTeamScore = json.optInt("visitingTeamScore");

		return instance;
	}

	/**
	 * Builds a new JSONObject on each call; primitives are always written, so an id or fee of 0
	 * appears as 0, while null strings and a null member list produce no key at all.
	 */
	public JSONObject serialize() throws JSONException {
		final JSONObject json = new JSONObject();
		// 活动ID
		json.put("activityId", this.activityId);
		// 活动名称
		if(this.activityName != null) {
			json.put("activityName", this.activityName);
		}
		if(this.goodsNo != null) {
			json.put("goodsNo", this.goodsNo);
		}
		// 策划人
		if(this.planner != null) {
			json.put("planner", this.planner);
		}
		// 手机号码
		if(this.mobile != null) {
			json.put("mobile", this.mobile);
		}
		// 女费用
		json.put("femaleFee", this.femaleFee);
		// 男费用
		json.put("maleFee", this.maleFee);
		// 活动开始时间
		json.put("startTime", this.startTime);
		// 活动结束时间
		json.put("endTime", this.endTime);
		// 报名截止时间
		json.put("signEndTime", this.signEndTime);
		// 活动限额
		json.put("limitNum", this.limitNum);
		// 已报名人数
		json.put("alreadySignTotalNum", this.alreadySignTotalNum);
		// 活动类型
		json.put("activityType", this.activityType);
		// 活动描述
		if(this.activityDesc != null) {
			json.put("activityDesc", this.activityDesc);
		}
		// 活动举办地址
		if(this.placeName != null) {
			json.put("placeName", this.placeName);
		}
		// 地点详细地址
		if(this.placeAddress != null) {
			json.put("placeAddress", this.placeAddress);
		}
		// 经度
		json.put("lng", this.lng);
		// 纬度
		json.put("lat", this.lat);
		// 距离
		json.put("distance", this.distance);
		// The byte flag is written as a JSON number, e.g. 1, not as true or false.
		json.put("isSettle", this.isSettle);
		// 创建时间
		json.put("gmtCreated", this.gmtCreated);
		// 更新时间
		json.put("gmtModified", this.gmtModified);
		// 俱乐部名称
		if(this.clubName != null) {
			json.put("clubName", this.clubName);
		}
		// 俱乐部头像
		if(this.logUrl != null) {
			json.put("logUrl", this.logUrl);
		}
		// 俱乐部分类名称
		if(this.categoryName != null) {
			json.put("categoryName", this.categoryName);
		}
		// 是否是俱乐部成员
		json.put("isJoinClub", this.isJoinClub);
		// 是否报名
		json.put("isSignUp", this.isSignUp);
		// 俱乐部id
		json.put("clubId", this.clubId);
		// 活动参加人员列表
		if(this.activityMemberList != null) {
			// An empty list still produces the key with [], which differs from a null list, which
			// produces no key.
			final JSONArray asArray = new JSONArray();
			for(final Api_CLUB_UserInfo asArrayItem0 : this.activityMemberList) {
				// Null members are skipped rather than written as JSON null, so the array can be
				// shorter than the list.
				if(asArrayItem0 == null) {
					continue;
				}
				asArray.put(asArrayItem0.serialize());
			}
			json.put("activityMemberList", asArray);
		}
		// 活动图片Url
		if(this.imagUrl != null) {
			json.put("imagUrl", this.imagUrl);
		}
		//运动队衣服颜色
		if(this.jerseyColor != null){
            json.put("jerseyColor", this.jerseyColor);
        }

		json.put("opponentId", this.opponentId);
		json.put("perCapitaBudget", this.perCapitaBudget);
		json.put("homeTeamScore", this.homeTeamScore);
		json.put("visitingTeamScore", this.visitingTeamScore);

		return json;
	}
}
