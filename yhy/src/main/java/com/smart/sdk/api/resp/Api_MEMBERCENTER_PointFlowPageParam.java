/*
 * Holds the filters for a paged point-flow query, a page block, a channel key, a point type, a
 * queried user id and an org id, and converts them to and from JSON.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_MEMBERCENTER_PointFlowPageParam {
	public Api_MEMBERCENTER_PageInfo pageInfo;
	public String channelKey;
	public int pointType;
	public long queryUserId;
	public long orgId;
	/**
	 * 反序列化
	 */
	public static Api_MEMBERCENTER_PointFlowPageParam deserialize(String jsonString) throws JSONException {
		if (jsonString != null && !jsonString.isEmpty()) {
			return deserialize(new JSONObject(jsonString));
		}
		return null;		
	}

	/**
	 * 反序列化
	 */
	public static Api_MEMBERCENTER_PointFlowPageParam deserialize(JSONObject json) throws JSONException {
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			Api_MEMBERCENTER_PointFlowPageParam obj = new Api_MEMBERCENTER_PointFlowPageParam();

			// PageInfo.deserialize returns null for a missing, non-object or {} pageInfo, so the
			// field stays null then.
			obj.pageInfo = Api_MEMBERCENTER_PageInfo.deserialize(json.optJSONObject("pageInfo"));

			if (!json.isNull("channelKey")) {
				obj.channelKey = json.optString("channelKey", null);
			}

			// pointType, queryUserId and orgId fall back to 0 when missing and are always written
			// by serialize, so an unset filter goes out as 0, not as an absent key.
			obj.pointType = json.optInt("pointType");

			obj.queryUserId = json.optLong("queryUserId");

			obj.orgId = json.optLong("orgId");

			return obj;
		}
		return null;
	}

	/**
	 * 序列化
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		if (pageInfo != null) {
			json.put("pageInfo", pageInfo.serialize());
		}

		if (channelKey != null) {
			json.put("channelKey", channelKey);
		}

		json.put("pointType", pointType);

		json.put("queryUserId", queryUserId);

		json.put("orgId", orgId);

		return json;
	}
}
