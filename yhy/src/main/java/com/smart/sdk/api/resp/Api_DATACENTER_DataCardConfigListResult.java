/*
 * Holds two lists of data cards, the saved cards and the deleted ones, for JSON exchange.
 * deserialize reads each array separately and builds every element through the data card
 * deserialize. serialize mirrors this with each card's serialize. The two lists are independent,
 * so one can be null while the other is filled.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 大屏配置
 */
public class Api_DATACENTER_DataCardConfigListResult {
	
	/**
	 * 保存成功后的卡片列表
	 */
	public List<Api_DATACENTER_DataCard> dataCardList;
	
	/**
	 * 删除的卡片列表
	 */
	public List<Api_DATACENTER_DataCard> deleteCardList;

	public static Api_DATACENTER_DataCardConfigListResult deserialize(String jsonStr) throws JSONException {
		if (jsonStr != null && !jsonStr.isEmpty()) {
			return Api_DATACENTER_DataCardConfigListResult.deserialize(new JSONObject(jsonStr));
		}
		return null;
	}

	public static Api_DATACENTER_DataCardConfigListResult deserialize(JSONObject jsonObject) throws JSONException {
		// Null, JSON null or {} returns null instead of a bean with two null lists.
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_DATACENTER_DataCardConfigListResult bean = new Api_DATACENTER_DataCardConfigListResult();
		JSONArray dataCardList = jsonObject.optJSONArray("dataCardList");
		if (dataCardList != null) {
		    int dataCardListSize = dataCardList.length();
			bean.dataCardList = new ArrayList<>(dataCardListSize);
			for (int i = 0; i < dataCardListSize; i++) {
				JSONObject dataCardListObj = dataCardList.optJSONObject(i);
				// Non-object or empty entries are dropped, so the list may be shorter than the
				// array: [{}, {"cardTitle":"x"}] gives one card.
				if (dataCardListObj == null || dataCardListObj == JSONObject.NULL || dataCardListObj.length() <= 0) {
					continue;
				}
				Api_DATACENTER_DataCard element = null;
				element = Api_DATACENTER_DataCard.deserialize(dataCardListObj);
				bean.dataCardList.add(element);
			}
		}
		// Parsed the same way as dataCardList, with its own skipping of empty entries.
		JSONArray deleteCardList = jsonObject.optJSONArray("deleteCardList");
		if (deleteCardList != null) {
		    int deleteCardListSize = deleteCardList.length();
			bean.deleteCardList = new ArrayList<>(deleteCardListSize);
			for (int i = 0; i < deleteCardListSize; i++) {
				JSONObject deleteCardListObj = deleteCardList.optJSONObject(i);
				if (deleteCardListObj == null || deleteCardListObj == JSONObject.NULL || deleteCardListObj.length() <= 0) {
					continue;
				}
				Api_DATACENTER_DataCard element = null;
				element = Api_DATACENTER_DataCard.deserialize(deleteCardListObj);
				bean.deleteCardList.add(element);
			}
		}
		return bean;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		// A null list leaves its key out entirely, while an empty list writes an empty array, so
		// the two cases stay distinct in the output.
		if (this.dataCardList != null) {
			JSONArray dataCardList = new JSONArray();
			for (Api_DATACENTER_DataCard element : this.dataCardList) {
				if (element == null) {
					continue;
				}
				dataCardList.put(element.serialize());
			}
			jsonObject.put("dataCardList", dataCardList);
		}
		if (this.deleteCardList != null) {
			JSONArray deleteCardList = new JSONArray();
			// Null cards are skipped, so the written array can be shorter than the list.
			for (Api_DATACENTER_DataCard element : this.deleteCardList) {
				if (element == null) {
					continue;
				}
				deleteCardList.put(element.serialize());
			}
			jsonObject.put("deleteCardList", deleteCardList);
		}
		return jsonObject;
	}

}
