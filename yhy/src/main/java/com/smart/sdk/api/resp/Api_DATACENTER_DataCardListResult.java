/*
 * Groups a list of data cards with one place filter for JSON exchange. Cards are parsed and
 * written through the data card type's own methods, and the filter through the place filter
 * type's, so this class only arranges the two keys.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据卡片值
 */
public class Api_DATACENTER_DataCardListResult {
	
	/**
	 * 大屏的数据卡片
	 */
	public List<Api_DATACENTER_DataCard> dataCardList;
	
	/**
	 * 大屏的分类筛选
	 */
	public Api_DATACENTER_PlaceFilter placeFilter;

	public static Api_DATACENTER_DataCardListResult deserialize(String jsonStr) throws JSONException {
		if (jsonStr != null && !jsonStr.isEmpty()) {
			return Api_DATACENTER_DataCardListResult.deserialize(new JSONObject(jsonStr));
		}
		return null;
	}

	public static Api_DATACENTER_DataCardListResult deserialize(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_DATACENTER_DataCardListResult bean = new Api_DATACENTER_DataCardListResult();
		JSONArray dataCardList = jsonObject.optJSONArray("dataCardList");
		if (dataCardList != null) {
		    int dataCardListSize = dataCardList.length();
			bean.dataCardList = new ArrayList<>(dataCardListSize);
			for (int i = 0; i < dataCardListSize; i++) {
				JSONObject dataCardListObj = dataCardList.optJSONObject(i);
				// Empty or non-object entries are left out, which can make the list shorter than
				// the JSON array.
				if (dataCardListObj == null || dataCardListObj == JSONObject.NULL || dataCardListObj.length() <= 0) {
					continue;
				}
				Api_DATACENTER_DataCard element = null;
				element = Api_DATACENTER_DataCard.deserialize(dataCardListObj);
				bean.dataCardList.add(element);
			}
		}
		// optJSONObject returns null for a missing or non-object placeFilter key, and that null
		// goes straight to the filter's deserialize.
		bean.placeFilter = Api_DATACENTER_PlaceFilter.deserialize(jsonObject.optJSONObject("placeFilter"));
		return bean;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();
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
		// The filter key appears only when a filter is set. A null card list likewise omits its
		// key.
		if (this.placeFilter != null) {
			jsonObject.put("placeFilter", this.placeFilter.serialize());
		}
		return jsonObject;
	}

}
