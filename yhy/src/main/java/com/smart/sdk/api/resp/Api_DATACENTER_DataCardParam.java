/*
 * Carries the parameters of a data card request: a config id, a list of config ids, a flag, a list
 * of org ids and a filter id. deserialize reads each key with the org.json opt getters, so absent
 * scalars become 0 or false, and id lists are copied position by position into long arrays.
 * serialize always writes the scalars, and writes the arrays only when set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据卡片值
 */
public class Api_DATACENTER_DataCardParam {
	
	/**
	 * 数据大屏卡片配置编号
	 */
	public long dataCardConfigId;
	
	/**
	 * 数据大屏卡片配置编号列表
	 */
	public long[] dataCardConfigIdList;
	
	/**
	 * 是否展示数采
	 */
	public boolean dataButton;
	
	/**
	 * 租户编号列表
	 */
	public long[] orgList;
	
	/**
	 * 设备集编号
	 */
	public long placeFilterId;

	public static Api_DATACENTER_DataCardParam deserialize(String jsonStr) throws JSONException {
		if (jsonStr != null && !jsonStr.isEmpty()) {
			return Api_DATACENTER_DataCardParam.deserialize(new JSONObject(jsonStr));
		}
		return null;
	}

	public static Api_DATACENTER_DataCardParam deserialize(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_DATACENTER_DataCardParam bean = new Api_DATACENTER_DataCardParam();
		bean.dataCardConfigId = jsonObject.optLong("dataCardConfigId");
		JSONArray dataCardConfigIdList = jsonObject.optJSONArray("dataCardConfigIdList");
		if (dataCardConfigIdList != null) {
			int dataCardConfigIdListSize = dataCardConfigIdList.length();
			bean.dataCardConfigIdList = new long[dataCardConfigIdListSize];
			for (int i = 0; i < dataCardConfigIdListSize; i++) {
				bean.dataCardConfigIdList[i] = dataCardConfigIdList.optLong(i);
			}
		}
		// optBoolean returns false for a missing key and for any value it cannot read as a
		// boolean, so false and absent look the same.
		bean.dataButton = jsonObject.optBoolean("dataButton");
		JSONArray orgList = jsonObject.optJSONArray("orgList");
		if (orgList != null) {
			int orgListSize = orgList.length();
			bean.orgList = new long[orgListSize];
			for (int i = 0; i < orgListSize; i++) {
				// Non-numeric entries become 0 rather than being dropped, so the array keeps the
				// JSON length: [3, null] gives {3, 0}.
				bean.orgList[i] = orgList.optLong(i);
			}
		}
		bean.placeFilterId = jsonObject.optLong("placeFilterId");
		return bean;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		// dataCardConfigId, dataButton and placeFilterId are written even at 0 or false, so a
		// round trip adds keys the input lacked.
		jsonObject.put("dataCardConfigId", this.dataCardConfigId);
		if (this.dataCardConfigIdList != null) {
			JSONArray dataCardConfigIdList = new JSONArray();
			for (long element : this.dataCardConfigIdList) {
				dataCardConfigIdList.put(element);
			}
			jsonObject.put("dataCardConfigIdList", dataCardConfigIdList);
		}
		jsonObject.put("dataButton", this.dataButton);
		if (this.orgList != null) {
			JSONArray orgList = new JSONArray();
			for (long element : this.orgList) {
				orgList.put(element);
			}
			jsonObject.put("orgList", orgList);
		}
		jsonObject.put("placeFilterId", this.placeFilterId);
		return jsonObject;
	}

}
