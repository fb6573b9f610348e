/*
 * Wraps the list of Api_USER_MyAddressContentInfo entries under the key "value". It parses each
 * array element with that class's deserialize and writes each back with its serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 当前用户收货地址列表
 */
public class Api_USER_MyAddressContentInfo_ArrayResp {
	
	/**
	 * 当前用户收货地址信息列表
	 */
	public List<Api_USER_MyAddressContentInfo> value;
	
	/**
	 * 反序列化
	 * 
	 * @param jsonStr
	 * @return
	 * @throws JSONException
	 */
	public static Api_USER_MyAddressContentInfo_ArrayResp deserialize(String jsonStr)
			throws JSONException {
		// Null or empty text returns null; other text is parsed and passed to the JSONObject
		// overload.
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
	public static Api_USER_MyAddressContentInfo_ArrayResp deserialize(JSONObject jsonObj)
			throws JSONException {
		if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
			return null;
		}
		Api_USER_MyAddressContentInfo_ArrayResp model = new Api_USER_MyAddressContentInfo_ArrayResp();
		JSONArray jsonArray = jsonObj.optJSONArray("value");
		// When "value" is missing or not an array the list stays null; an empty array gives an
		// empty list.
		if (jsonArray != null) {
			int length = jsonArray.length();
			model.value = new ArrayList<Api_USER_MyAddressContentInfo>(length);
			for (int i = 0; i < length; i++) {
				JSONObject obj = jsonArray.optJSONObject(i);
				// Elements that are null, not objects or have no keys are skipped, so the list can
				// be shorter than the array.
				if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
					continue;
				}
				model.value.add(Api_USER_MyAddressContentInfo.deserialize(obj));
			}
		}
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
		if (this.value != null) {
			JSONArray jsonArray = new JSONArray();
			for (Api_USER_MyAddressContentInfo model : this.value) {
				if (model == null) {
					continue;
				}
				jsonArray.put(model.serialize());
			}
			// The array is written even when it is empty; null list entries are left out.
			jsonObj.put("value", jsonArray);
		}
		return jsonObj;
	}
	
}
