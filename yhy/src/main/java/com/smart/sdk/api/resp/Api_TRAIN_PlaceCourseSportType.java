/*
 * Maps one sport type entry of a place to and from org.json objects, and Api_TRAIN_Place builds
 * and writes its courseSportTypeList through these methods. deserialize reads numeric keys with
 * zero defaults and reads string keys only when they are present and not null. serialize always
 * writes every numeric field but writes only the strings that are not null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 教练场地经营项目
 */
public class Api_TRAIN_PlaceCourseSportType {
	/**
	 * 项目类型
	 */
	public long courseSportType;
	/**
	 * 名称
	 */
	public java.lang.String courseSportTypeName;
	/**
	 * id
	 */
	public long id;
	/**
	 * 文本说明
	 */
	public java.lang.String text;
	/**
	 * 签约ID
	 */
	public long contractId;
	/**
	 * 开始时间
	 */
	public long beginTime;
	/**
	 * 结束时间
	 */
	public long endTime;
	/**
	 * sport_type
	 */
	public int sportType;

	/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_PlaceCourseSportType deserialize(String json) throws org.json.JSONException {
		// Null or empty text gives null, while malformed text throws JSONException.
		if(json == null || json.isEmpty())
			return null;

		return deserialize(new JSONObject(json));
	}

		/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_PlaceCourseSportType deserialize(JSONObject json) throws JSONException {
		// An empty object gives null. Api_TRAIN_Place passes in only non-empty objects, so its
		// list never receives a null from here.
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		
		Api_TRAIN_PlaceCourseSportType result = new Api_TRAIN_PlaceCourseSportType();
		
		result.courseSportType = json.optLong("courseSportType");
		
		if(!json.isNull("courseSportTypeName")) {
			result.courseSportTypeName = json.optString("courseSportTypeName", null);
		}
					
		result.id = json.optLong("id");
		
		if(!json.isNull("text")) {
			result.text = json.optString("text", null);
		}
					
		result.contractId = json.optLong("contractId");
		// beginTime and endTime are read as plain longs, default to 0 when absent, and no unit or
		// ordering between them is checked.
		result.beginTime = json.optLong("beginTime");
		result.endTime = json.optLong("endTime");
				
		result.sportType = json.optInt("sportType");
		
		return result;
	}

	/**
	  * 序列化
	  * @throws org.json.JSONException
	  */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		
		// Numeric fields are always written, so a default of 0 is sent as 0 and not left out.
		json.put("courseSportType", this.courseSportType);
				
		if(this.courseSportTypeName != null) {
			json.put("courseSportTypeName", this.courseSportTypeName);
		}
					
		json.put("id", this.id);
		
		if(this.text != null) {
			json.put("text", this.text);
		}
					
		json.put("contractId", this.contractId);
				
		json.put("beginTime", this.beginTime);
				
		json.put("endTime", this.endTime);
				
		json.put("sportType", this.sportType);
		return json;
	}

	}
