/*
 * Carries one page of merchant records with its page number and a has-next flag, converting to and
 * from JSON; each list element goes through MerchantInfo's own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_MEMBERCENTER_MerchantList {
	public int pageNo;
	public boolean hasNext;
	public List<Api_MEMBERCENTER_MerchantInfo> merchantList;
	/**
	 * 反序列化
	 */
	public static Api_MEMBERCENTER_MerchantList deserialize(String jsonString) throws JSONException {
		if (jsonString != null && !jsonString.isEmpty()) {
			return deserialize(new JSONObject(jsonString));
		}
		return null;		
	}

	/**
	 * 反序列化
	 */
	public static Api_MEMBERCENTER_MerchantList deserialize(JSONObject json) throws JSONException {
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			Api_MEMBERCENTER_MerchantList obj = new Api_MEMBERCENTER_MerchantList();

			obj.pageNo = json.optInt("pageNo");

			// A missing or non-boolean hasNext reads as false, and a missing pageNo as 0.
			obj.hasNext = json.optBoolean("hasNext");

			JSONArray jsonArrayTemp1 = json.optJSONArray("merchantList");
			if (jsonArrayTemp1 != null) {
				int size = jsonArrayTemp1.length();
				obj.merchantList = new ArrayList<Api_MEMBERCENTER_MerchantInfo>(size);
				for (int i = 0; i < size; i++) {
					JSONObject jsonObjectTemp1 = jsonArrayTemp1.optJSONObject(i);
					// Nulls, non-objects and {} are skipped before MerchantInfo.deserialize, so
					// every element it gets is non-empty and no null is added; e.g.
					// [{"sellerId":1},{}] gives a one-item list.
					if (jsonObjectTemp1 != null && jsonObjectTemp1 != JSONObject.NULL && jsonObjectTemp1.length() > 0) {
						obj.merchantList.add(Api_MEMBERCENTER_MerchantInfo.deserialize(jsonObjectTemp1));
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

		json.put("pageNo", pageNo);

		json.put("hasNext", hasNext);

		// Null entries are dropped, so serializing a list holding [a, null] writes a one-item
		// array.
		if (merchantList != null) {
			JSONArray jsonArrayTemp1 = new JSONArray();
			for (Api_MEMBERCENTER_MerchantInfo itemTemp1 : merchantList) {
				if (itemTemp1 != null) {
					jsonArrayTemp1.put(itemTemp1.serialize());
				}
			}
			json.put("merchantList", jsonArrayTemp1);
		}
		
		return json;
	}
}
