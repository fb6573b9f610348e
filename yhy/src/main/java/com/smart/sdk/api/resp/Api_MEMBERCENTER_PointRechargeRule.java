/*
 * Holds one recharge rule pairing a recharge amount with a point count, and converts it to and
 * from JSON.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_MEMBERCENTER_PointRechargeRule {
	public long rechargeAmount;
	public long pointNum;
	/**
	 * 反序列化
	 */
	public static Api_MEMBERCENTER_PointRechargeRule deserialize(String jsonString) throws JSONException {
		if (jsonString != null && !jsonString.isEmpty()) {
			return deserialize(new JSONObject(jsonString));
		}
		return null;		
	}

	/**
	 * 反序列化
	 */
	public static Api_MEMBERCENTER_PointRechargeRule deserialize(JSONObject json) throws JSONException {
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			Api_MEMBERCENTER_PointRechargeRule obj = new Api_MEMBERCENTER_PointRechargeRule();

			// Both longs read as 0 when missing; e.g. {"rechargeAmount":100} gives rechargeAmount
			// 100 and pointNum 0, and serialize writes both keys back.
			obj.rechargeAmount = json.optLong("rechargeAmount");

			obj.pointNum = json.optLong("pointNum");

			return obj;
		}
		return null;
	}

	/**
	 * 序列化
	 */
	public JSONObject serialize() throws JSONException {
		// The output always has two keys, so deserialize never returns null for it.
		JSONObject json = new JSONObject();

		json.put("rechargeAmount", rechargeAmount);

		json.put("pointNum", pointNum);

		return json;
	}
}
