/*
 * Carries two arrays of long ids between JSON and Java: the card configs to save and those to
 * delete. Unlike object lists, the ids are read into primitive arrays sized exactly to the JSON
 * array, so no entry is dropped. serialize writes each array back in order.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保存大屏配置
 */
public class Api_DATACENTER_DataCardConfigParam {
	
	/**
	 * 数据项配置编号列表
	 */
	public long[] dataCardConfigList;
	
	/**
	 * 删除的数据大屏编号列表
	 */
	public long[] deleteDataCardConfigList;

	public static Api_DATACENTER_DataCardConfigParam deserialize(String jsonStr) throws JSONException {
		if (jsonStr != null && !jsonStr.isEmpty()) {
			return Api_DATACENTER_DataCardConfigParam.deserialize(new JSONObject(jsonStr));
		}
		return null;
	}

	public static Api_DATACENTER_DataCardConfigParam deserialize(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_DATACENTER_DataCardConfigParam bean = new Api_DATACENTER_DataCardConfigParam();
		JSONArray dataCardConfigList = jsonObject.optJSONArray("dataCardConfigList");
		// A missing key or a non-array value leaves the field null. An empty array gives a
		// zero-length array.
		if (dataCardConfigList != null) {
			int dataCardConfigListSize = dataCardConfigList.length();
			// Every position is filled, because optLong turns a non-numeric entry into 0: [7, "x",
			// 9] becomes {7, 0, 9}.
			bean.dataCardConfigList = new long[dataCardConfigListSize];
			for (int i = 0; i < dataCardConfigListSize; i++) {
				bean.dataCardConfigList[i] = dataCardConfigList.optLong(i);
			}
		}
		// Handled exactly like the first list, whether or not that one was present.
		JSONArray deleteDataCardConfigList = jsonObject.optJSONArray("deleteDataCardConfigList");
		if (deleteDataCardConfigList != null) {
			int deleteDataCardConfigListSize = deleteDataCardConfigList.length();
			bean.deleteDataCardConfigList = new long[deleteDataCardConfigListSize];
			for (int i = 0; i < deleteDataCardConfigListSize; i++) {
				bean.deleteDataCardConfigList[i] = deleteDataCardConfigList.optLong(i);
			}
		}
		return bean;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		// A null array omits its key, while a zero-length array writes [].
		if (this.dataCardConfigList != null) {
			JSONArray dataCardConfigList = new JSONArray();
			for (long element : this.dataCardConfigList) {
				dataCardConfigList.put(element);
			}
			jsonObject.put("dataCardConfigList", dataCardConfigList);
		}
		if (this.deleteDataCardConfigList != null) {
			JSONArray deleteDataCardConfigList = new JSONArray();
			for (long element : this.deleteDataCardConfigList) {
				deleteDataCardConfigList.put(element);
			}
			jsonObject.put("deleteDataCardConfigList", deleteDataCardConfigList);
		}
		return jsonObject;
	}

}
