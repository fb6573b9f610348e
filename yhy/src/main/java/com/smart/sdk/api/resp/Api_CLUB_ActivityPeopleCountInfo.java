/*
 * Carries a name and an integer code between JSON and fields: deserialize reads them, returning
 * null for null, empty or {} input, and serialize writes them back, leaving out a null name but
 * always writing code, so a missing code comes back as 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ActivityPeopleCountInfo {

	// 名字
	public String name;
	// 男女识别标示
	public int code;

	public static Api_CLUB_ActivityPeopleCountInfo deserialize(String json) throws JSONException {
		if( json != null && json.isEmpty() == false ) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_CLUB_ActivityPeopleCountInfo deserialize(JSONObject json) throws JSONException {
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		final Api_CLUB_ActivityPeopleCountInfo instance = new Api_CLUB_ActivityPeopleCountInfo();
		// 名字
		if(json.isNull("name") == false) {
			instance.name = json.optString("name", null);
		}
		// 男女识别标示
		instance.code = json.optInt("code");
		return instance;
	}

	public JSONObject serialize() throws JSONException {
		final JSONObject json = new JSONObject();
		// 名字
		if(this.name != null) {
			json.put("name", this.name);
		}
		// 男女识别标示
		json.put("code", this.code);
		return json;
	}
}
