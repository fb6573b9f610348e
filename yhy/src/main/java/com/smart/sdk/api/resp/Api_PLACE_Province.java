/*
 * Holds one province row and converts it to and from JSON through the static deserialize overloads
 * and serialize. Numeric fields read as 0 when absent, and the two text fields stay null unless
 * present. serialize always writes id, isEnable and priority but omits null text.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_Province {

	/**
	 * 主键
	 * 
	 * mode:required
	 */
	public long id;
	/**
	 * 省份编码
	 * 
	 * mode:optional
	 */
	public String provinceCode;
	/**
	 * 名称
	 * 
	 * mode:optional
	 */
	public String name;
	/**
	 * 是否启用
	 * 
	 * mode:required
	 */
	public byte isEnable;
	/**
	 * 排序
	 * 
	 * mode:required
	 */
	public int priority;

	public Api_PLACE_Province() {
	}

	public static Api_PLACE_Province deserialize(String apiString) throws JSONException {
		if (apiString == null || apiString.isEmpty()) return null;
		return deserialize(new JSONObject(apiString));
	}

	/**
	 * Returns null for null, JSONObject.NULL or an object with no keys.
	 */
	public static Api_PLACE_Province deserialize(JSONObject apiObject) throws JSONException {
		if (apiObject == null || apiObject == JSONObject.NULL || apiObject.length() <= 0) return null;
		Api_PLACE_Province apiObj = new Api_PLACE_Province();
		 {
			Object tmpData;
			tmpData = apiObject.optLong("id");
			apiObj.id = (Long) tmpData;
		}
		if (!apiObject.isNull("provinceCode")) {
			Object tmpData;
			tmpData = apiObject.optString("provinceCode", null);
			apiObj.provinceCode = (String) tmpData;
		}
		if (!apiObject.isNull("name")) {
			Object tmpData;
			tmpData = apiObject.optString("name", null);
			apiObj.name = (String) tmpData;
		}
		 {
			Object tmpData;
			tmpData = apiObject.optInt("isEnable");
			// isEnable keeps only the low 8 bits of the int, so 1 stays 1 while 257 also becomes
			// 1.
			apiObj.isEnable = (Byte) (Byte) (byte) ((int) (Integer) tmpData);
		}
		 {
			Object tmpData;
			tmpData = apiObject.optInt("priority");
			// A missing priority reads as 0, the same as an explicit 0.
			apiObj.priority = (Integer) tmpData;
		}

		return apiObj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		jsonObject.put("id", this.id);
		if (this.provinceCode != null) jsonObject.put("provinceCode", this.provinceCode);
		if (this.name != null) jsonObject.put("name", this.name);
		jsonObject.put("isEnable", this.isEnable);
		jsonObject.put("priority", this.priority);

		return jsonObject;
	}
}
