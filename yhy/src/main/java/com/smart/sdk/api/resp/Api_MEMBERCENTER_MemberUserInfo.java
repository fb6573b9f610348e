/*
 * Holds a member's level, wallet and order list and converts it to and from a JSON object, handing
 * each nested value to its own type's deserialize and serialize. The string overload parses the
 * text and then delegates to the JSONObject overload. That overload returns null for a null, JSON
 * null or empty object; otherwise it fills the fields, leaving any nested object that is absent or
 * not an object as whatever its type's deserialize gives for null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_MEMBERCENTER_MemberUserInfo {
	public Api_MEMBERCENTER_MemberLevel memberLevel;
	public Api_MEMBERCENTER_WalletInfo walletInfo;
	public List<Api_MEMBERCENTER_MemberOrder> memberOrderList;
	/**
	 * 反序列化
	 */
	public static Api_MEMBERCENTER_MemberUserInfo deserialize(String jsonString) throws JSONException {
		if (jsonString != null && !jsonString.isEmpty()) {
			return deserialize(new JSONObject(jsonString));
		}
		return null;		
	}

	/**
	 * 反序列化
	 */
	public static Api_MEMBERCENTER_MemberUserInfo deserialize(JSONObject json) throws JSONException {
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			Api_MEMBERCENTER_MemberUserInfo obj = new Api_MEMBERCENTER_MemberUserInfo();

			obj.memberLevel = Api_MEMBERCENTER_MemberLevel.deserialize(json.optJSONObject("memberLevel"));

			obj.walletInfo = Api_MEMBERCENTER_WalletInfo.deserialize(json.optJSONObject("walletInfo"));

			// An absent or non-array memberOrderList leaves the list null, while [] gives an empty
			// list; elements that are null, not objects or {} are skipped, so the list can be
			// shorter than the array.
			JSONArray jsonArrayTemp1 = json.optJSONArray("memberOrderList");
			if (jsonArrayTemp1 != null) {
				int size = jsonArrayTemp1.length();
				obj.memberOrderList = new ArrayList<Api_MEMBERCENTER_MemberOrder>(size);
				for (int i = 0; i < size; i++) {
					JSONObject jsonObjectTemp1 = jsonArrayTemp1.optJSONObject(i);
					if (jsonObjectTemp1 != null && jsonObjectTemp1 != JSONObject.NULL && jsonObjectTemp1.length() > 0) {
						obj.memberOrderList.add(Api_MEMBERCENTER_MemberOrder.deserialize(jsonObjectTemp1));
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

		if (memberLevel != null) {
			json.put("memberLevel", memberLevel.serialize());
		}

		if (walletInfo != null) {
			json.put("walletInfo", walletInfo.serialize());
		}

		// A null list writes no key and null items are dropped, so an empty list still round-trips
		// as [] and stays distinct from an absent one.
		if (memberOrderList != null) {
			JSONArray jsonArrayTemp1 = new JSONArray();
			for (Api_MEMBERCENTER_MemberOrder itemTemp1 : memberOrderList) {
				if (itemTemp1 != null) {
					jsonArrayTemp1.put(itemTemp1.serialize());
				}
			}
			json.put("memberOrderList", jsonArrayTemp1);
		}
		
		return json;
	}
}
