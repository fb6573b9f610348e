/*
 * Converts a follow record of four numeric fields between JSON and public fields; serialize always
 * writes every field, and a field read from a missing key defaults to 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_Collect {
	/**
	 * 用户id
	 */
	public long uid;
	/**
	 * 场地id
	 */
	public long placeId;
	/**
	 * 组织id
	 */
	public int orgId;
	/**
	 * 状态 1-关注 0-取消关注
	 */
	public byte status;

	/**
	 * 反序列化，不支持数组类型，NULL，直接返回NULL
	 *
	 * @param data String
	 * @return Api_PLACE_Collect
	 * @throws JSONException
	 */
	public static Api_PLACE_Collect deserialize(String data) throws JSONException {
		if (data == null || data.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(data));
	}

	/**
	 * 反序列化，JSONObject类型
	 *
	 * @param json 为JSONObject类型，不支持数组类型，NULL，字段数小于1，直接返回NULL
	 * @return Api_PLACE_Collect
	 * @throws JSONException
	 */
	public static Api_PLACE_Collect deserialize(JSONObject json) throws JSONException {
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			Api_PLACE_Collect pojo = new Api_PLACE_Collect();
			// optLong and optInt return 0 for absent or non-numeric values, so a missing uid reads
			// as 0.
			pojo.uid = json.optLong("uid");
			pojo.placeId = json.optLong("placeId");
			pojo.orgId = json.optInt("orgId");
			// The cast keeps the low 8 bits of the number; 1 and 0 are kept, but 257 would become
			// 1.
			pojo.status = (byte) json.optInt("status");
			return pojo;
		}
		return null;
	}

	/**
	 * 序列化，不支持数组类型，成员为NULL，不序列化，返回JSONObject类型
	 *
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("uid", this.uid);
		json.put("placeId", this.placeId);
		json.put("orgId", this.orgId);
		json.put("status", this.status);
		return json;
	}
}
