/*
 * Maps a flat record of three long values (id, requirement, value) to and from org.json objects.
 * The String overload parses the text and hands off to the JSONObject overload, and serialize
 * writes the same three keys back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_Promotion {

	//序列号
	public long id;

	//条件价格
	public long requirement;

	//赠送价格
	public long value;


	public static Api_TRADEMANAGER_Promotion deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) return null;
		JSONObject jsonObject = new JSONObject(json);
		return deserialize(jsonObject);
	}

	public static Api_TRADEMANAGER_Promotion deserialize(JSONObject jsonObject) throws JSONException {
		Api_TRADEMANAGER_Promotion obj=null;
		// Null, JSONObject.NULL and an empty object {} all yield null rather than an all-zero
		// instance. A missing key just leaves that field at 0.
		if(jsonObject!=null&&jsonObject!=JSONObject.NULL&&jsonObject.length()>0){
			obj = new Api_TRADEMANAGER_Promotion();
			obj.id = jsonObject.optLong("id");
			obj.requirement = jsonObject.optLong("requirement");
			obj.value = jsonObject.optLong("value");
		}
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("id", this.id);
		json.put("requirement", this.requirement);
		json.put("value", this.value);
		return json;
	}

}
