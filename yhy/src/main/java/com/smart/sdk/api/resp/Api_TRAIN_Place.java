/*
 * Maps a place record and its nested list of Api_TRAIN_PlaceCourseSportType entries to and from
 * org.json objects. The string deserialize parses the text and hands the object to the JSONObject
 * deserialize. That method reads each key with defaults and builds the list by passing each
 * element to Api_TRAIN_PlaceCourseSportType.deserialize. serialize writes the same keys back and
 * calls serialize on each entry.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 教练场地信息
 */
public class Api_TRAIN_Place {
	/**
	 * id
	 */
	public long id;
	/**
	 * 场地信息文本说明
	 */
	public java.lang.String text;
	/**
	 * wifi
	 */
	public int hasWifi;
	/**
	 * 停车
	 */
	public int hasPark;
	/**
	 * 可经营项目
	 */
	public java.util.List<com.smart.sdk.api.resp.Api_TRAIN_PlaceCourseSportType> courseSportTypeList;


	/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_Place deserialize(String json) throws org.json.JSONException {
		// Null or empty text gives null without parsing, while malformed non-empty text makes the
		// JSONObject constructor throw JSONException.
		if(json == null || json.isEmpty())
			return null;

		return deserialize(new JSONObject(json));
	}

		/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_Place deserialize(JSONObject json) throws JSONException {
		// An empty object such as {} also gives null, so callers get null rather than an instance
		// holding default values.
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		
		Api_TRAIN_Place result = new Api_TRAIN_Place();
		
		result.id = json.optLong("id");
		
		// isNull is true both for an absent key and for an explicit JSON null, so text stays null
		// in either case.
		if(!json.isNull("text")) {
			result.text = json.optString("text", null);
		}
					
		result.hasWifi = json.optInt("hasWifi");
					
		result.hasPark = json.optInt("hasPark");
					
		// optJSONArray returns null when the key is missing or is not an array, and the list field
		// then stays null rather than empty.
		JSONArray jsonArray = json.optJSONArray("courseSportTypeList");
		if(jsonArray != null) {
			result.courseSportTypeList = new java.util.ArrayList<Api_TRAIN_PlaceCourseSportType>(jsonArray.length());
			
			for(int i = 0, count = jsonArray.length(); i < count; i++) {
				JSONObject json_Courses = jsonArray.optJSONObject(i);
				
				// Null, non-object and empty-object elements are skipped, so [{"id":1}, null, {}]
				// gives a list of one entry, and no null is ever added.
				if(json_Courses != null && json_Courses != JSONObject.NULL && json_Courses.length() > 0) {
					result.courseSportTypeList.add(Api_TRAIN_PlaceCourseSportType.deserialize(json_Courses));
				} 
			} 
		}
					
		return result;
	}

	/**
	  * 序列化
	  * @throws org.json.JSONException
	  */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		
		json.put("id", this.id);
				
		if(this.text != null) {
			json.put("text", this.text);
		}
					
		json.put("hasWifi", this.hasWifi);
		
		json.put("hasPark", this.hasPark);
				
		// A null list leaves the key out, an empty list writes [], and null entries are dropped
		// from the array.
		if(this.courseSportTypeList != null) {
			JSONArray jsonArray = new JSONArray();
			
			for(Api_TRAIN_PlaceCourseSportType api_TRAIN_PlaceCourseSportType : this.courseSportTypeList) {
				if(api_TRAIN_PlaceCourseSportType != null) {
					jsonArray.put(api_TRAIN_PlaceCourseSportType.serialize());
				}
			} 

			json.put("courseSportTypeList", jsonArray);
		}
					
		return json;
	}

	}
