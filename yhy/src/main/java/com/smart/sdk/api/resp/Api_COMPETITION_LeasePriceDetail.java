/*
 * Combines one item and its dated prices into a single object mapped to and from JSON. deserialize
 * passes the item to ItemVO and each list element to DateAndPriceVO. serialize calls their
 * serialize methods, so the key names for nested data live in those types.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMPETITION_LeasePriceDetail {

	public Api_COMPETITION_ItemVO itemVO;

	public List<Api_COMPETITION_DateAndPriceVO> dateAndPriceVOList;

	public static Api_COMPETITION_LeasePriceDetail deserialize(String data) throws JSONException {
		if (data == null || data.isEmpty()) {
			return null;
		} else {
			return deserialize(new JSONObject(data));
		}
	}

	public static Api_COMPETITION_LeasePriceDetail deserialize(JSONObject obj) throws JSONException {
		if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
			return null;
		}
		Api_COMPETITION_LeasePriceDetail bean = new Api_COMPETITION_LeasePriceDetail();
		// optJSONObject gives null for a missing or non-object itemVO key, and the ItemVO
		// deserialize returns null for that and for {}, so itemVO can be null even on a non-null
		// result.
		bean.itemVO = Api_COMPETITION_ItemVO.deserialize(obj.optJSONObject("itemVO"));
		JSONArray dateAndPriceVOListJsonArray = obj.optJSONArray("dateAndPriceVOList");
		if (dateAndPriceVOListJsonArray != null) {
			final int dateAndPriceVOListSize = dateAndPriceVOListJsonArray.length();
			bean.dateAndPriceVOList = new ArrayList<Api_COMPETITION_DateAndPriceVO>(dateAndPriceVOListSize);
			for (int j = 0; j < dateAndPriceVOListSize; j++) {
				JSONObject dateAndPriceVOListJsonObj = dateAndPriceVOListJsonArray.optJSONObject(j);
				// Non-object or empty elements are skipped, so the list holds no null entries and
				// may be shorter than the JSON array.
				if (dateAndPriceVOListJsonObj == null || dateAndPriceVOListJsonObj == JSONObject.NULL || dateAndPriceVOListJsonObj.length() <= 0) {
					continue;
				}
				bean.dateAndPriceVOList.add(Api_COMPETITION_DateAndPriceVO.deserialize(dateAndPriceVOListJsonObj));
			}
		}
		return bean;
	}


	public JSONObject serialize() throws JSONException {
		JSONObject bean = new JSONObject();
		// A null itemVO leaves the key out instead of writing JSON null.
		if (itemVO != null) {
			bean.put("itemVO", itemVO.serialize());
		}
		if (dateAndPriceVOList != null) {
			JSONArray dateAndPriceVOListJsonArray = new JSONArray();
			for (Api_COMPETITION_DateAndPriceVO dateAndPriceVOListObj : dateAndPriceVOList) {
				if (dateAndPriceVOListObj == null) {
					continue;
				}
				dateAndPriceVOListJsonArray.put(dateAndPriceVOListObj.serialize());
			}
			bean.put("dateAndPriceVOList", dateAndPriceVOListJsonArray);
		}
		return bean;
	}
}
