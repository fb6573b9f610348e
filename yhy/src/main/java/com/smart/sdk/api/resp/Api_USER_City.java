/*
 * Maps a city record between org.json and public fields: deserialize reads each key and serialize
 * writes it back. Strings stay null when their key is missing or JSON null. The numeric id and
 * both timestamps fall back to 0 and are written out unconditionally, so {"cityName":"A"}
 * serializes back as {"id":0,"cityName":"A","gmtModified":0,"gmtCreated":0}.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_USER_City {
	
	/**
	 * 主键id
	 */
	public int id;
	
	/**
	 * 城市代码
	 */
	public String cityCode;
	
	/**
	 * 城市名称
	 */
	public String cityName;
	
	/**
	 * 城市代码首字母
	 */
	public String firstLetter;
	
	/**
	 * 父级地区代码
	 */
	public String fatherCode;
	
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
	public static Api_USER_City deserialize(String jsonStr)
			throws JSONException {
		// Empty or null text returns null; any other unparsable text throws JSONException from the
		// JSONObject constructor.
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
	public static Api_USER_City deserialize(JSONObject jsonObj)
			throws JSONException {
		if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
			return null;
		}
		Api_USER_City model = new Api_USER_City();
		// optInt gives 0 when "id" is missing or not numeric, so an id of 0 cannot be told apart
		// from an absent id.
		model.id = jsonObj.optInt("id");
		if (!jsonObj.isNull("cityCode")) {
			model.cityCode = jsonObj.optString("cityCode", null);
		}
		if (!jsonObj.isNull("cityName")) {
			model.cityName = jsonObj.optString("cityName", null);
		}
		if (!jsonObj.isNull("firstLetter")) {
			model.firstLetter = jsonObj.optString("firstLetter", null);
		}
		if (!jsonObj.isNull("fatherCode")) {
			model.fatherCode = jsonObj.optString("fatherCode", null);
		}
		// Both timestamps are read as longs, with 0 as the fallback for missing or non-numeric
		// values.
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
		if (this.cityCode != null) {
			jsonObj.put("cityCode", this.cityCode);
		}
		if (this.cityName != null) {
			jsonObj.put("cityName", this.cityName);
		}
		if (this.firstLetter != null) {
			jsonObj.put("firstLetter", this.firstLetter);
		}
		if (this.fatherCode != null) {
			jsonObj.put("fatherCode", this.fatherCode);
		}
		jsonObj.put("gmtModified", gmtModified);
		jsonObj.put("gmtCreated", gmtCreated);
		return jsonObj;
	}

}
