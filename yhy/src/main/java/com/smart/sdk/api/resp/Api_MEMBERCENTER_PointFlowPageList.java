/*
 * Carries one page of point-flow records with paging counters and a total amount, converting to
 * and from JSON; list elements go through PointFlowItem's own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_MEMBERCENTER_PointFlowPageList {
	public int pageNo;
	public boolean hasNext;
	public List<Api_MEMBERCENTER_PointFlowItem> pointFlowItemPageList;
	public long totalAmount;
	public int pageCount;
	public int total;
	/**
	 * 反序列化
	 */
	public static Api_MEMBERCENTER_PointFlowPageList deserialize(String jsonString) throws JSONException {
		if (jsonString != null && !jsonString.isEmpty()) {
			return deserialize(new JSONObject(jsonString));
		}
		return null;		
	}

	/**
	 * 反序列化
	 */
	public static Api_MEMBERCENTER_PointFlowPageList deserialize(JSONObject json) throws JSONException {
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			Api_MEMBERCENTER_PointFlowPageList obj = new Api_MEMBERCENTER_PointFlowPageList();

			obj.pageNo = json.optInt("pageNo");

			obj.hasNext = json.optBoolean("hasNext");

			// An absent or non-array key leaves the list null, whereas [] yields an empty list;
			// null, non-object and {} elements are skipped, so [{"amount":5},null] gives one item.
			JSONArray jsonArrayTemp1 = json.optJSONArray("pointFlowItemPageList");
			if (jsonArrayTemp1 != null) {
				int size = jsonArrayTemp1.length();
				obj.pointFlowItemPageList = new ArrayList<Api_MEMBERCENTER_PointFlowItem>(size);
				for (int i = 0; i < size; i++) {
					JSONObject jsonObjectTemp1 = jsonArrayTemp1.optJSONObject(i);
					if (jsonObjectTemp1 != null && jsonObjectTemp1 != JSONObject.NULL && jsonObjectTemp1.length() > 0) {
						obj.pointFlowItemPageList.add(Api_MEMBERCENTER_PointFlowItem.deserialize(jsonObjectTemp1));
					}
				}
			}

			// The counters read after the list are taken as sent: total and pageCount are not
			// checked against the list size.
			obj.totalAmount = json.optLong("totalAmount");

			obj.pageCount = json.optInt("pageCount");

			obj.total = json.optInt("total");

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

		// Null items are dropped and a null list writes no key, keeping absent and empty lists
		// apart on a round trip.
		if (pointFlowItemPageList != null) {
			JSONArray jsonArrayTemp1 = new JSONArray();
			for (Api_MEMBERCENTER_PointFlowItem itemTemp1 : pointFlowItemPageList) {
				if (itemTemp1 != null) {
					jsonArrayTemp1.put(itemTemp1.serialize());
				}
			}
			json.put("pointFlowItemPageList", jsonArrayTemp1);
		}

		// totalAmount, pageCount and total are always written, as 0 when unset.
		json.put("totalAmount", totalAmount);

		json.put("pageCount", pageCount);

		json.put("total", total);

		return json;
	}
}
