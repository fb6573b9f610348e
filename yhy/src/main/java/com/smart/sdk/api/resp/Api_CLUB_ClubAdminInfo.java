/*
 * Holds a club summary and converts it to and from JSON, with one key per field. String fields are
 * read only when present and non-null and written only when non-null. Every numeric field is
 * always written and reads as 0 when absent. Amounts and counts are copied as given, so the -1
 * that the field notes use for insufficient permission passes through unchanged in both
 * directions.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
* 用于我的俱乐部，我加入的俱乐部，俱乐部管理，俱乐部创建
 */
public class Api_CLUB_ClubAdminInfo
{
	// 俱乐部id
	public long clubId;
	// 俱乐部名称/规则：必填；长度:0~30；
	public String clubName;
	// 类别名称
	public String categoryName;
	// 类别ID/规则：默认值为0；下拉框的选择值
	public int categoryId;
	// 创建者ID
	public long uid;
	// 组织ID
	public long orgId;
	// 俱乐部头像地址/规则：默认值为 俱乐部logo图片
	public String logoUrl;
	// 累计活动收入,-1表示权限不足
	public long totalAmount;
	// 总活动数,-1表示权限不足
	public int totalActivityCount;
	// 成员数,-1表示权限不足
	public int memberCount;
	// 报名数,-1表示权限不足
	public int signActivityCount;
	// 俱乐部名称首字母
	public String clubNamePinYin;
	// 城市名
	public String cityName;
	// 区域名
	public String districtName;
	// 俱乐部成长值
	public long ClubAvailabilityPoint;
	// 收费活动收入
	public long incomeAmount;
	// 赞助收入
	public long chargeAmount;
	// 俱乐部来源
	public int sources;
	// 操作人ID
	public long operaterId;

	/**
	 * Deserialize JSONObject to Api_CLUB_ClubAdminInfo object.
	 *
	 * @param json
	 * 	the json string.
	 *
	 * @throws JSONException
	 *
	 */
	public static Api_CLUB_ClubAdminInfo deserialize(String json) throws JSONException
	{
		Api_CLUB_ClubAdminInfo model = null;
		// Null or empty text gives null with no parsing; malformed JSON throws JSONException from
		// the constructor.
		if(json != null && !json.isEmpty())
		{
			model = deserialize(new JSONObject(json));
		}
		return model;
	}

	/**
	 * Deserialize JSONObject to Api_CLUB_ClubAdminInfo object.
	 *
	 * @param jsonObject
	 * 	the JSONObject.
	 *
	 * @throws JSONException
	 *
	 */
	public static Api_CLUB_ClubAdminInfo deserialize(JSONObject jsonObject) throws JSONException
	{
		// Returns null for a missing, JSON-null or key-less object. Api_CLUB_ClubDetails and
		// Api_CLUB_ClubList therefore get null for an absent or empty entry.
		if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
		{
			return null;
		}

		Api_CLUB_ClubAdminInfo model = new Api_CLUB_ClubAdminInfo();
		model.clubId = jsonObject.optLong("clubId");
		// Each string read is guarded by isNull, so an absent key and an explicit JSON null both
		// leave the field null instead of producing text.
		if(!jsonObject.isNull("clubName"))
		{
			model.clubName = jsonObject.optString("clubName", null);
		}
		if(!jsonObject.isNull("categoryName"))
		{
			model.categoryName = jsonObject.optString("categoryName", null);
		}
		model.categoryId = jsonObject.optInt("categoryId");
		model.uid = jsonObject.optLong("uid");
		model.orgId = jsonObject.optLong("orgId");
		if(!jsonObject.isNull("logoUrl"))
		{
			model.logoUrl = jsonObject.optString("logoUrl", null);
		}
		// totalAmount and the three counts are plain copies. A server value of -1 stays -1, but a
		// missing key becomes 0, which looks like a real zero rather than restricted access.
		model.totalAmount = jsonObject.optLong("totalAmount");
		model.totalActivityCount = jsonObject.optInt("totalActivityCount");
		model.memberCount = jsonObject.optInt("memberCount");
		model.signActivityCount = jsonObject.optInt("signActivityCount");
		if(!jsonObject.isNull("clubNamePinYin"))
		{
			model.clubNamePinYin = jsonObject.optString("clubNamePinYin", null);
		}
		if(!jsonObject.isNull("cityName"))
		{
			model.cityName = jsonObject.optString("cityName", null);
		}
		if(!jsonObject.isNull("districtName"))
		{
			model.districtName = jsonObject.optString("districtName", null);
		}
		// The key is spelled with a capital C, exactly like the field. Renaming either the key or
		// the field without the other would lose the value on both read and write.
		model.ClubAvailabilityPoint = jsonObject.optLong("ClubAvailabilityPoint");
		model.incomeAmount = jsonObject.optLong("incomeAmount");
		model.chargeAmount = jsonObject.optLong("chargeAmount");
		model.sources = jsonObject.optInt("sources");
		model.operaterId = jsonObject.optLong("operaterId");
		return model;
	}

	/**
	 * Serialize the current Object to JSONObject.
	 * 
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException
	{
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("clubId", this.clubId);
		// A null string writes no key, so a later deserialize sees the key as absent and leaves
		// the field null again.
		if(this.clubName != null)
		{
			jsonObject.put("clubName", this.clubName);
		}
		if(this.categoryName != null)
		{
			jsonObject.put("categoryName", this.categoryName);
		}
		jsonObject.put("categoryId", this.categoryId);
		jsonObject.put("uid", this.uid);
		jsonObject.put("orgId", this.orgId);
		if(this.logoUrl != null)
		{
			jsonObject.put("logoUrl", this.logoUrl);
		}
		// Numeric fields are written unconditionally, so zero values appear as explicit 0 keys.
		jsonObject.put("totalAmount", this.totalAmount);
		jsonObject.put("totalActivityCount", this.totalActivityCount);
		jsonObject.put("memberCount", this.memberCount);
		jsonObject.put("signActivityCount", this.signActivityCount);
		if(this.clubNamePinYin != null)
		{
			jsonObject.put("clubNamePinYin", this.clubNamePinYin);
		}
		if(this.cityName != null)
		{
			jsonObject.put("cityName", this.cityName);
		}
		if(this.districtName != null)
		{
			jsonObject.put("districtName", this.districtName);
		}
		// This must use the same capitalized key as the read above for a round trip to keep the
		// value.
		jsonObject.put("ClubAvailabilityPoint", this.ClubAvailabilityPoint);
		jsonObject.put("incomeAmount", this.incomeAmount);
		jsonObject.put("chargeAmount", this.chargeAmount);
		jsonObject.put("sources", this.sources);
		jsonObject.put("operaterId", this.operaterId);
		return jsonObject;
	}
}
