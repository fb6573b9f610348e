/*
 * Holds one scope entry and maps it between JSON and fields. deserialize(String) parses the text
 * and delegates to deserialize(JSONObject), and serialize writes the same five keys back, skipping
 * null text.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_Scope {

	/**
	 * 主键
	 * 
	 * mode:required
	 */
	public int id;
	/**
	 * 编码
	 * 
	 * mode:optional
	 */
	public String scopeCode;
	/**
	 * 城市编码
	 * 
	 * mode:optional
	 */
	public String cityCode;
	/**
	 * 名称
	 * 
	 * mode:optional
	 */
	public String scopeName;
	/**
	 * 优先级
	 * 
	 * mode:required
	 */
	public int priority;

	public Api_PLACE_Scope() {
	}

	public static Api_PLACE_Scope deserialize(String apiString) throws JSONException {
		if (apiString == null || apiString.isEmpty()) return null;
		return deserialize(new JSONObject(apiString));
	}

	/**
	 * Empty or null input returns null; any other object yields an instance with each field filled
	 * from its key or left at its default.
	 */
	public static Api_PLACE_Scope deserialize(JSONObject apiObject) throws JSONException {
		if (apiObject == null || apiObject == JSONObject.NULL || apiObject.length() <= 0) return null;
		Api_PLACE_Scope apiObj = new Api_PLACE_Scope();
		 {
			Object tmpData;
			// Unlike most ids in these classes, this id is an int read with optInt, so it does not
			// hold values beyond the int range.
			tmpData = apiObject.optInt("id");
			apiObj.id = (Integer) tmpData;
		}
		if (!apiObject.isNull("scopeCode")) {
			Object tmpData;
			tmpData = apiObject.optString("scopeCode", null);
			apiObj.scopeCode = (String) tmpData;
		}
		if (!apiObject.isNull("cityCode")) {
			Object tmpData;
			tmpData = apiObject.optString("cityCode", null);
			apiObj.cityCode = (String) tmpData;
		}
		if (!apiObject.isNull("scopeName")) {
			Object tmpData;
			tmpData = apiObject.optString("scopeName", null);
			apiObj.scopeName = (String) tmpData;
		}
		 {
			Object tmpData;
			tmpData = apiObject.optInt("priority");
			apiObj.priority = (Integer) tmpData;
		}

		return apiObj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		jsonObject.put("id", this.id);
		// scopeCode, cityCode and scopeName are each emitted only when non-null.
		if (this.scopeCode != null) jsonObject.put("scopeCode", this.scopeCode);
		if (this.cityCode != null) jsonObject.put("cityCode", this.cityCode);
		if (this.scopeName != null) jsonObject.put("scopeName", this.scopeName);
		jsonObject.put("priority", this.priority);

		return jsonObject;
	}
}
