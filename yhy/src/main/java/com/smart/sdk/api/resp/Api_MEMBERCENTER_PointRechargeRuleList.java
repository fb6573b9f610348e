/*
 * Wraps a list of recharge rules and converts it to and from a JSON object holding one array,
 * handing each element to PointRechargeRule.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_MEMBERCENTER_PointRechargeRuleList {
	public List<Api_MEMBERCENTER_PointRechargeRule> pointRechargeRuleList;
	/**
	 * 反序列化
	 */
	public static Api_MEMBERCENTER_PointRechargeRuleList deserialize(String jsonString) throws JSONException {
		if (jsonString != null && !jsonString.isEmpty()) {
			return deserialize(new JSONObject(jsonString));
		}
		return null;		
	}

	/**
	 * 反序列化
	 */
	public static Api_MEMBERCENTER_PointRechargeRuleList deserialize(JSONObject json) throws JSONException {
		// {} and JSON null return null, while {"pointRechargeRuleList":[]} returns an object with
		// an empty list.
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			Api_MEMBERCENTER_PointRechargeRuleList obj = new Api_MEMBERCENTER_PointRechargeRuleList();

			// Non-object, null and {} elements are skipped, so the list may be shorter than the
			// array; the initial capacity is the array length.
			JSONArray jsonArrayTemp1 = json.optJSONArray("pointRechargeRuleList");
			if (jsonArrayTemp1 != null) {
				int size = jsonArrayTemp1.length();
				obj.pointRechargeRuleList = new ArrayList<Api_MEMBERCENTER_PointRechargeRule>(size);
				for (int i = 0; i < size; i++) {
					JSONObject jsonObjectTemp1 = jsonArrayTemp1.optJSONObject(i);
					if (jsonObjectTemp1 != null && jsonObjectTemp1 != JSONObject.NULL && jsonObjectTemp1.length() > 0) {
						obj.pointRechargeRuleList.add(Api_MEMBERCENTER_PointRechargeRule.deserialize(jsonObjectTemp1));
					}
				}
			}

			return obj;
		}
		return null;
	}

	/**
	 * 序列化
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		// A null list serializes to {}, which deserialize turns into null, not an empty wrapper;
		// null items are left out of the array.
		if (pointRechargeRuleList != null) {
			JSONArray jsonArrayTemp1 = new JSONArray();
			for (Api_MEMBERCENTER_PointRechargeRule itemTemp1 : pointRechargeRuleList) {
				if (itemTemp1 != null) {
					jsonArrayTemp1.put(itemTemp1.serialize());
				}
			}
			json.put("pointRechargeRuleList", jsonArrayTemp1);
		}
		
		return json;
	}
}
