/*
 * Maps a province record between org.json and public fields: an id, a code, a name, an isSpecial
 * string and two timestamps. Strings are taken only when present and not JSON null, and are
 * omitted on output when null. The id and the timestamps default to 0 and are written every time.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_USER_Province {
	
	/**
	 * 主键id
	 */
	public int id;
	
	/**
	 * 省代码
	 */
	public String provinceCode;
	
	/**
	 * 省名称
	 */
	public String provinceName;
	
	/**
	 * 是否是特别行政区
	 */
	public String isSpecial;
	
	/**
	 * 最后修改时间
	 */
	public long gmtModified;
	
	/**
	 * 创建时间
	 */
	public long gmtCreated;
	
	/**
	 * 反序列化
	 * 
	 * @param jsonStr
	 * @return
	 * @throws JSONException
	 */
	public static Api_USER_Province deserialize(String jsonStr)
			throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}
	
	/**
	 * 反序列化
	 * 
	 * @param jsonObj
	 * @return
	 * @throws JSONException
	 */
	public static Api_USER_Province deserialize(JSONObject jsonObj)
			throws JSONException {
		if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
			return null;
		}
		Api_USER_Province model = new Api_USER_Province();
		// id is 0 when it is absent or non-numeric.
		model.id = jsonObj.optInt("id");
		if (!jsonObj.isNull("provinceCode")) {
			model.provinceCode = jsonObj.optString("provinceCode", null);
		}
		if (!jsonObj.isNull("provinceName")) {
			model.provinceName = jsonObj.optString("provinceName", null);
		}
		if (!jsonObj.isNull("isSpecial")) {
			// isSpecial is kept as text, so optString stores any value, including a number or a
			// boolean, as its string form.
			model.isSpecial = jsonObj.optString("isSpecial", null);
		}
		model.gmtModified = jsonObj.optLong("gmtModified");
		model.gmtCreated = jsonObj.optLong("gmtCreated");
		return model;
	}
	
	/**
	 * 序列化
	 * 
	 * @return
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		final JSONObject jsonObj = new JSONObject();
		jsonObj.put("id", this.id);
		if (this.provinceCode != null) {
			jsonObj.put("provinceCode", this.provinceCode);
		}
		if (this.provinceName != null) {
			jsonObj.put("provinceName", this.provinceName);
		}
		if (this.isSpecial != null) {
			jsonObj.put("isSpecial", this.isSpecial);
		}
		// Timestamps are emitted even when 0, so a record parsed without them gains
		// "gmtModified":0 and "gmtCreated":0.
		jsonObj.put("gmtModified", gmtModified);
		jsonObj.put("gmtCreated", gmtCreated);
		return jsonObj;
	}

}
