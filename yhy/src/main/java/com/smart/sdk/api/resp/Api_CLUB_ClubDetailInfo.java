/*
 * Maps a club's full detail record to and from JSON, with keys equal to the field names: identity,
 * category, founding time, location, resident place with coordinates, description, team settings,
 * join mode and points. Text fields can be null and are skipped when null, while numeric fields
 * are always written. The two coordinates default to NaN when absent. teamColors is a string list
 * that keeps null entries in place. Api_CLUB_ClubHomePage reads and writes this type as its
 * clubDetailInfo part.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
* 俱乐部详细信息
 */
public class Api_CLUB_ClubDetailInfo
{
	// 俱乐部id
	public long clubId;
	// 俱乐部名称
	public String clubName;
	// 类别名称
	public String categoryName;
	// 类别ID
	public int categoryId;
	// 成立时间
	public long foundDate;
	// 创建者ID
	public long uid;
	// 是否开放成员，0-否，1-是
	public int openMembers;
	// 城市ID
	public int cityId;
	// 城市名称
	public String cityName;
	// 地域ID
	public int districtId;
	// 地域名称
	public String districtName;
	// logo地址
	public String logoUrl;
	// 俱乐部住所地ID
	public long residentPlaceId;
	// 俱乐部住所地
	public String residentPlaceName;
	// 住所地经度
	public double placeLng;
	// 住所地纬度
	public double placeLat;
	// 俱乐部描述
	public String introduce;
	// 队伍类型 1-无队伍 2-固定队伍 3-自由组队
	public byte teamType;
	// 队伍颜色
	public String teamColor;
	// 队伍颜色集合
	public List<String> teamColors;
	// 入会类型 0-关闭 1-自由加入 2-联络加入
	public byte joinType;
	// 短链接
	public String shortUrl;
	// 是否加入 0-未加入 1-已加入
	public int isJoin;
	// 成长点
	public long increasePoint;
	// 组织ID
	public long orgId;

	/**
	 * Deserialize JSONObject to Api_CLUB_ClubDetailInfo object.
	 *
	 * @param json
	 * 	the json string.
	 *
	 * @throws JSONException
	 *
	 */
	public static Api_CLUB_ClubDetailInfo deserialize(String json) throws JSONException
	{
		Api_CLUB_ClubDetailInfo model = null;
		// Null or empty text gives null with no parsing; malformed JSON throws JSONException from
		// the JSONObject constructor.
		if(json != null && !json.isEmpty())
		{
			model = deserialize(new JSONObject(json));
		}
		return model;
	}

	/**
	 * Deserialize JSONObject to Api_CLUB_ClubDetailInfo object.
	 *
	 * @param jsonObject
	 * 	the JSONObject.
	 *
	 * @throws JSONException
	 *
	 */
	public static Api_CLUB_ClubDetailInfo deserialize(JSONObject jsonObject) throws JSONException
	{
		// Returns null for a missing, JSON-null or key-less object, so Api_CLUB_ClubHomePage gets
		// a null clubDetailInfo when that key is absent.
		if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
		{
			return null;
		}

		Api_CLUB_ClubDetailInfo model = new Api_CLUB_ClubDetailInfo();
		model.clubId = jsonObject.optLong("clubId");
		if(!jsonObject.isNull("clubName"))
		{
			model.clubName = jsonObject.optString("clubName", null);
		}
		if(!jsonObject.isNull("categoryName"))
		{
			model.categoryName = jsonObject.optString("categoryName", null);
		}
		model.categoryId = jsonObject.optInt("categoryId");
		// foundDate is copied as a long with no unit conversion, and an absent value becomes 0.
		model.foundDate = jsonObject.optLong("foundDate");
		model.uid = jsonObject.optLong("uid");
		model.openMembers = jsonObject.optInt("openMembers");
		model.cityId = jsonObject.optInt("cityId");
		if(!jsonObject.isNull("cityName"))
		{
			model.cityName = jsonObject.optString("cityName", null);
		}
		model.districtId = jsonObject.optInt("districtId");
		if(!jsonObject.isNull("districtName"))
		{
			model.districtName = jsonObject.optString("districtName", null);
		}
		if(!jsonObject.isNull("logoUrl"))
		{
			model.logoUrl = jsonObject.optString("logoUrl", null);
		}
		model.residentPlaceId = jsonObject.optLong("residentPlaceId");
		if(!jsonObject.isNull("residentPlaceName"))
		{
			model.residentPlaceName = jsonObject.optString("residentPlaceName", null);
		}
		// Absent or non-numeric coordinates read as NaN from optDouble, unlike the int and long
		// fields, which read as 0.
		model.placeLng = jsonObject.optDouble("placeLng");
		model.placeLat = jsonObject.optDouble("placeLat");
		if(!jsonObject.isNull("introduce"))
		{
			model.introduce = jsonObject.optString("introduce", null);
		}
		// teamType and joinType are narrowed from int to byte, so only values from -128 to 127
		// survive unchanged; the listed codes 1, 2 and 3 are kept as they are.
		model.teamType = (byte)jsonObject.optInt("teamType");
		if(!jsonObject.isNull("teamColor"))
		{
			model.teamColor = jsonObject.optString("teamColor", null);
		}
		// teamColor and teamColors are read separately; neither one is derived from the other.
		JSONArray jsonArrayTeamColors = jsonObject.optJSONArray("teamColors");
		if(jsonArrayTeamColors != null)
		{
			int length = jsonArrayTeamColors.length();
			model.teamColors = new ArrayList<String>(length);
			for(int i = 0; i < length; i++)
			{
				// Null items keep their index: the list size equals i at this point, so add(i,
				// null) appends, and ["red", null] stays two elements with null second.
				if(!jsonArrayTeamColors.isNull(i))
				{
					model.teamColors.add(jsonArrayTeamColors.optString(i, null));
				}
				else
				{
					model.teamColors.add(i, null);
				}
			}
		}
		model.joinType = (byte)jsonObject.optInt("joinType");
		if(!jsonObject.isNull("shortUrl"))
		{
			model.shortUrl = jsonObject.optString("shortUrl", null);
		}
		model.isJoin = jsonObject.optInt("isJoin");
		model.increasePoint = jsonObject.optLong("increasePoint");
		model.orgId = jsonObject.optLong("orgId");
		return model;
	}

	/**
	 * Serialize the current Object to JSONObject.
	 * 
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException
	{
		// Output keys match the read keys one for one, so serialize followed by deserialize
		// restores every non-null field.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("clubId", this.clubId);
		if(this.clubName != null)
		{
			jsonObject.put("clubName", this.clubName);
		}
		if(this.categoryName != null)
		{
			jsonObject.put("categoryName", this.categoryName);
		}
		jsonObject.put("categoryId", this.categoryId);
		jsonObject.put("foundDate", this.foundDate);
		jsonObject.put("uid", this.uid);
		jsonObject.put("openMembers", this.openMembers);
		jsonObject.put("cityId", this.cityId);
		if(this.cityName != null)
		{
			jsonObject.put("cityName", this.cityName);
		}
		jsonObject.put("districtId", this.districtId);
		if(this.districtName != null)
		{
			jsonObject.put("districtName", this.districtName);
		}
		if(this.logoUrl != null)
		{
			jsonObject.put("logoUrl", this.logoUrl);
		}
		jsonObject.put("residentPlaceId", this.residentPlaceId);
		if(this.residentPlaceName != null)
		{
			jsonObject.put("residentPlaceName", this.residentPlaceName);
		}
		// These doubles must be finite: JSONObject.put throws JSONException for NaN or infinity,
		// and NaN is what an absent coordinate produced on read.
		jsonObject.put("placeLng", this.placeLng);
		jsonObject.put("placeLat", this.placeLat);
		if(this.introduce != null)
		{
			jsonObject.put("introduce", this.introduce);
		}
		// The byte fields take the put(String, int) overload and are written as plain numbers.
		jsonObject.put("teamType", this.teamType);
		if(this.teamColor != null)
		{
			jsonObject.put("teamColor", this.teamColor);
		}
		// Unlike object lists elsewhere, null entries go into the array as they are, not skipped,
		// so positions stay aligned with the list.
		if(this.teamColors != null)
		{
			JSONArray jsonArrayTeamColors = new JSONArray();
			for(String item : this.teamColors)
			{
				jsonArrayTeamColors.put(item);
			}
			jsonObject.put("teamColors", jsonArrayTeamColors);
		}
		jsonObject.put("joinType", this.joinType);
		if(this.shortUrl != null)
		{
			jsonObject.put("shortUrl", this.shortUrl);
		}
		jsonObject.put("isJoin", this.isJoin);
		jsonObject.put("increasePoint", this.increasePoint);
		jsonObject.put("orgId", this.orgId);
		return jsonObject;
	}
}
