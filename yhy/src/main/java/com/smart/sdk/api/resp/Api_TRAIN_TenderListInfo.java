/*
 * Carries one page of tender details, with its page number and a has-next flag, to and from JSON.
 * The string overload parses text into a JSONObject and hands it to the object overload. That
 * overload reads the scalar fields and then builds the list one element at a time through
 * Api_TRAIN_TenderDetail.deserialize. serialize walks the same fields back into a new JSONObject.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_TenderListInfo {
	public int pageNo;
	public boolean hasNext;
	public List<Api_TRAIN_TenderDetail> tenderDetailList;

	public static Api_TRAIN_TenderListInfo deserialize(String s)
			throws JSONException {
		return s == null || s.isEmpty() ? null : deserialize(new JSONObject(s));
	}

	public static Api_TRAIN_TenderListInfo deserialize(JSONObject json)
			throws JSONException {
		// An empty object such as {} yields null rather than an instance with pageNo 0.
		if (json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;

		Api_TRAIN_TenderListInfo obj = new Api_TRAIN_TenderListInfo();

		obj.pageNo = json.optInt("pageNo");
		obj.hasNext = json.optBoolean("hasNext");

		JSONArray array = json.optJSONArray("tenderDetailList");

		// A missing or non-array tenderDetailList leaves the list null, while an empty array gives
		// an empty list.
		if (array != null) {
			int len = array.length();
			obj.tenderDetailList = new ArrayList<Api_TRAIN_TenderDetail>(len);
			// 遍历把每个元素以Api_TRAIN_TenderDetail的形式放入数组
			for (int i = 0; i < len; i++) {
				JSONObject item = array.optJSONObject(i);

				// Nulls, non-object entries and empty objects are dropped, so [{...}, null, {}]
				// yields a one-element list.
				if (item != null && item != JSONObject.NULL
						&& item.length() > 0)
					obj.tenderDetailList.add(Api_TRAIN_TenderDetail
							.deserialize(item));
			}
		}
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		json.put("pageNo", pageNo);
		json.put("hasNext", hasNext);
		if (tenderDetailList != null) {
			JSONArray array = new JSONArray();
			for (Api_TRAIN_TenderDetail item : tenderDetailList) {
				if (item != null)
					array.put(item.serialize());
			}
			json.put("tenderDetailList", array);
		}
		return json;
	}
}
