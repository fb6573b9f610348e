/*
 * Maps a closed live record between JSON and public fields: user, live and room ids, title and
 * cover, location, counts, and the live kind and status strings. The string deserialize parses the
 * text and delegates to the object deserialize. That method reads ids and counts with a default of
 * 0 and leaves each string null when its key is absent or JSON null. serialize writes every number
 * and only the non-null strings, so a record read back keeps its values, with absent numbers now
 * written as 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class  Api_SNSCENTER_SnsClosedViewTopNDto {
	
	public long userId;
	
	public long liveId;
	
	public long roomId;
	
	public String liveTitle;
	
	public String liveCover;
	
	public String liveStatus;
	
	public String locationCityCode;
	
	public String locationCityName;
	
	public int onlineCount;
	
	public int viewCount;
	
	public String liveType;
	
	public String liveRecordStatus;
	
	public String liveScreenType;
	
	
	
	public static Api_SNSCENTER_SnsClosedViewTopNDto deserialize(String jsonString) throws JSONException {
		Api_SNSCENTER_SnsClosedViewTopNDto model = null;
		// Null or empty text yields null; invalid JSON throws JSONException.
		if (jsonString != null && !jsonString.isEmpty()) {
			JSONObject jsonObject = new JSONObject(jsonString);
			model = deserialize(jsonObject);
		}
		return model;
	}
	
	public static Api_SNSCENTER_SnsClosedViewTopNDto deserialize(JSONObject jsonObject) throws JSONException {
		Api_SNSCENTER_SnsClosedViewTopNDto model = null;
		// An object with no keys yields null rather than a model, so callers must handle null even
		// for valid input.
		if (jsonObject != null && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
			model = new Api_SNSCENTER_SnsClosedViewTopNDto();
			// optLong returns 0 for a missing key, so an absent id cannot be told apart from id 0.
			model.userId = jsonObject.optLong("userId");
			
			model.liveId = jsonObject.optLong("liveId");
			
			model.roomId = jsonObject.optLong("roomId");
			
			// Each string is read only when its key is present and not JSON null; otherwise the
			// field stays null.
			if (!jsonObject.isNull("liveTitle")) {
				model.liveTitle = jsonObject.optString("liveTitle", null);
			}
			
			if (!jsonObject.isNull("liveCover")) {
				model.liveCover = jsonObject.optString("liveCover", null);
			}
			
			if (!jsonObject.isNull("liveStatus")) {
				model.liveStatus = jsonObject.optString("liveStatus", null);
			}
			
			if (!jsonObject.isNull("locationCityCode")) {
				model.locationCityCode = jsonObject.optString("locationCityCode", null);
			}
			
			if (!jsonObject.isNull("locationCityName")) {
				model.locationCityName = jsonObject.optString("locationCityName", null);
			}
			
			model.onlineCount = jsonObject.optInt("onlineCount");
			
			model.viewCount = jsonObject.optInt("viewCount");
			
			if (!jsonObject.isNull("liveType")) {
				model.liveType = jsonObject.optString("liveType", null);
			}
			
			if (!jsonObject.isNull("liveRecordStatus")) {
				model.liveRecordStatus = jsonObject.optString("liveRecordStatus", null);
			}
			
			if (!jsonObject.isNull("liveScreenType")) {
				model.liveScreenType = jsonObject.optString("liveScreenType", null);
			}
			
		}
		return model;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		// Ids and counts are always written; the strings below are written only when non-null,
		// matching the null checks in deserialize.
		jsonObject.put("userId", this.userId);
		jsonObject.put("liveId", this.liveId);
		jsonObject.put("roomId", this.roomId);
		if (this.liveTitle != null) {
			jsonObject.put("liveTitle", this.liveTitle);
		}
		if (this.liveCover != null) {
			jsonObject.put("liveCover", this.liveCover);
		}
		if (this.liveStatus != null) {
			jsonObject.put("liveStatus", this.liveStatus);
		}
		if (this.locationCityCode != null) {
			jsonObject.put("locationCityCode", this.locationCityCode);
		}
		if (this.locationCityName != null) {
			jsonObject.put("locationCityName", this.locationCityName);
		}
		jsonObject.put("onlineCount", this.onlineCount);
		jsonObject.put("viewCount", this.viewCount);
		if (this.liveType != null) {
			jsonObject.put("liveType", this.liveType);
		}
		if (this.liveRecordStatus != null) {
			jsonObject.put("liveRecordStatus", this.liveRecordStatus);
		}
		if (this.liveScreenType != null) {
			jsonObject.put("liveScreenType", this.liveScreenType);
		}
		return jsonObject;
	}
}
