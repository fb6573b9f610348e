/*
 * Maps one live-record JSON object to public fields and back with org.json. deserialize(String)
 * parses the text and hands the object to deserialize(JSONObject). That method reads each key
 * through opt* getters, so a missing key leaves a default value instead of throwing. It passes the
 * nested userInfo object to Api_SNSCENTER_UserInfo and copies replayUrl into a List. serialize
 * reverses the mapping: it always writes the primitive fields and writes reference fields only
 * when they are non-null, so a null string field and an absent key correspond in both directions.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_LiveRecordResult {
	public long id;
	public String nickname;
	public long liveId;
	public long roomId;
	public String liveCategoryName;
	public String liveTitle;
	public String liveCover;
	public String liveStatus;
	public String locationCityCode;
	public String locationCityName;
	public int onlineCount;
	public int viewCount;
	public String liveRecordStatus;
	public String liveScreenType;
	public int type;
	public int commentNum;
	public int supportNum;
	/**
	 * Kept as the text received; no conversion to a boolean happens here.
	 */
	public String isSupport;
	public Api_SNSCENTER_UserInfo userInfo;
	public List<String> replayUrl;
	public long gmtCreated;
	
	/**
	 * Null or empty text gives null without parsing; other text that is not a JSON object makes
	 * the JSONObject constructor throw JSONException.
	 */
	public static Api_SNSCENTER_LiveRecordResult deserialize(String jsText) throws JSONException {
		return ( ( jsText != null && !jsText.isEmpty() ) ? deserialize(new JSONObject(jsText)): null );
	}
	
	public static Api_SNSCENTER_LiveRecordResult deserialize(JSONObject json) throws JSONException {
		// An empty object {} is treated like a missing one and gives null, so callers get null or
		// a bean built from at least one key.
		if(json == null || json == JSONObject.NULL || json.length() <= 0) return null;
		Api_SNSCENTER_LiveRecordResult bean = new Api_SNSCENTER_LiveRecordResult();
		// optLong returns 0 for an absent or non-numeric key, so id, liveId, roomId and gmtCreated
		// read as 0 rather than failing.
		bean.id = json.optLong("id");
		// isNull is true both for an absent key and for an explicit JSON null, so either case
		// leaves the field null instead of the text "null".
		if(!json.isNull("nickname")) bean.nickname = json.optString("nickname", null);
		bean.liveId = json.optLong("liveId");
		bean.roomId = json.optLong("roomId");
		if(!json.isNull("liveCategoryName")) bean.liveCategoryName = json.optString("liveCategoryName", null);
		if(!json.isNull("liveTitle")) bean.liveTitle = json.optString("liveTitle", null);
		if(!json.isNull("liveCover")) bean.liveCover = json.optString("liveCover", null);
		if(!json.isNull("liveStatus")) bean.liveStatus = json.optString("liveStatus", null);
		if(!json.isNull("locationCityCode")) bean.locationCityCode = json.optString("locationCityCode", null);
		if(!json.isNull("locationCityName")) bean.locationCityName = json.optString("locationCityName", null);
		bean.onlineCount = json.optInt("onlineCount");
		bean.viewCount = json.optInt("viewCount");
		if(!json.isNull("liveRecordStatus")) bean.liveRecordStatus = json.optString("liveRecordStatus", null);
		if(!json.isNull("liveScreenType")) bean.liveScreenType = json.optString("liveScreenType", null);
		bean.type = json.optInt("type");
		bean.commentNum = json.optInt("commentNum");
		bean.supportNum = json.optInt("supportNum");
		if(!json.isNull("isSupport")) bean.isSupport = json.optString("isSupport", null);
		// optJSONObject gives null when the key is missing or holds a non-object, and that null is
		// passed straight to the nested deserialize.
		bean.userInfo = Api_SNSCENTER_UserInfo.deserialize(json.optJSONObject("userInfo"));
		// An absent or non-array replayUrl leaves the field null, while [] gives an empty list, so
		// the two cases stay distinct.
		JSONArray replayUrl = json.optJSONArray("replayUrl");
		if(replayUrl != null) {
			int size = replayUrl.length();
			bean.replayUrl = new ArrayList<String> (size);
			for(int i = 0; i < size; ++i) {
				// Each pass adds exactly one element, so the list size equals i here and add(i,
				// null) appends; ["a", null, "b"] becomes "a", null, "b" with positions kept.
				if(!replayUrl.isNull(i))
					bean.replayUrl.add(replayUrl.optString(i, null));
				else bean.replayUrl.add(i, null);
			}
		}
		bean.gmtCreated = json.optLong("gmtCreated");
		return bean;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("id", this.id);
		if(this.nickname != null) json.put("nickname", this.nickname);
		json.put("liveId", this.liveId);
		json.put("roomId", this.roomId);
		if(this.liveCategoryName != null) json.put("liveCategoryName", this.liveCategoryName);
		if(this.liveTitle != null) json.put("liveTitle", this.liveTitle);
		if(this.liveCover != null) json.put("liveCover", this.liveCover);
		if(this.liveStatus != null) json.put("liveStatus", this.liveStatus);
		if(this.locationCityCode != null) json.put("locationCityCode", this.locationCityCode);
		if(this.locationCityName != null) json.put("locationCityName", this.locationCityName);
		json.put("onlineCount", this.onlineCount);
		json.put("viewCount", this.viewCount);
		if(this.liveRecordStatus != null) json.put("liveRecordStatus", this.liveRecordStatus);
		if(this.liveScreenType != null) json.put("liveScreenType", this.liveScreenType);
		json.put("type", this.type);
		json.put("commentNum", this.commentNum);
		json.put("supportNum", this.supportNum);
		if(this.isSupport != null) json.put("isSupport", this.isSupport);
		// A null userInfo writes no key at all, matching how deserialize leaves it null when the
		// key is absent.
		if(this.userInfo != null)
			json.put("userInfo", this.userInfo.serialize());
		if(this.replayUrl != null) {
			JSONArray replayUrl = new JSONArray();
			// Elements go into the array in list order, one slot each.
			for(String bean : this.replayUrl)
				replayUrl.put(bean);
			json.put("replayUrl", replayUrl);
		}
		json.put("gmtCreated", this.gmtCreated);
		return json;
	}
}
