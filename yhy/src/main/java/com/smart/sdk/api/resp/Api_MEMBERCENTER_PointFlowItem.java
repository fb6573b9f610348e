/*
 * Holds one point-flow record of channel, amount, before and after values, a creation time,
 * related ids and texts, and converts it to and from a flat JSON object under the same key names.
 * Each string overload parses the text and delegates to the JSONObject overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_MEMBERCENTER_PointFlowItem {
	public String channelKey;
	public String channelName;
	public long amount;
	public long gmtCreated;
	public long changeBefore;
	public long changeAfter;
	public String explanation;
	public long outId;
	public long handlerUserId;
	public String handlerNickname;
	public long userId;
	/**
	 * 反序列化
	 */
	public static Api_MEMBERCENTER_PointFlowItem deserialize(String jsonString) throws JSONException {
		if (jsonString != null && !jsonString.isEmpty()) {
			return deserialize(new JSONObject(jsonString));
		}
		return null;		
	}

	/**
	 * 反序列化
	 */
	public static Api_MEMBERCENTER_PointFlowItem deserialize(JSONObject json) throws JSONException {
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			Api_MEMBERCENTER_PointFlowItem obj = new Api_MEMBERCENTER_PointFlowItem();

			// Text fields stay null when the key is missing or JSON null.
			if (!json.isNull("channelKey")) {
				obj.channelKey = json.optString("channelKey", null);
			}

			if (!json.isNull("channelName")) {
				obj.channelName = json.optString("channelName", null);
			}

			// optLong also parses numeric text, so "amount":"50" and "amount":50 both give 50,
			// while a missing or non-numeric value gives 0.
			obj.amount = json.optLong("amount");

			// gmtCreated is kept as a raw long; no unit conversion happens here.
			obj.gmtCreated = json.optLong("gmtCreated");

			obj.changeBefore = json.optLong("changeBefore");

			obj.changeAfter = json.optLong("changeAfter");

			if (!json.isNull("explanation")) {
				obj.explanation = json.optString("explanation", null);
			}

			obj.outId = json.optLong("outId");

			obj.handlerUserId = json.optLong("handlerUserId");

			if (!json.isNull("handlerNickname")) {
				obj.handlerNickname = json.optString("handlerNickname", null);
			}

			obj.userId = json.optLong("userId");

			return obj;
		}
		return null;
	}

	/**
	 * 序列化
	 */
	public JSONObject serialize() throws JSONException {
		// Strings are written only when non-null, but all seven long fields are always written, so
		// a record read from {"channelKey":"x"} serializes back with zeros for them.
		JSONObject json = new JSONObject();

		if (channelKey != null) {
			json.put("channelKey", channelKey);
		}

		if (channelName != null) {
			json.put("channelName", channelName);
		}

		json.put("amount", amount);

		json.put("gmtCreated", gmtCreated);

		json.put("changeBefore", changeBefore);

		json.put("changeAfter", changeAfter);

		if (explanation != null) {
			json.put("explanation", explanation);
		}

		json.put("outId", outId);

		json.put("handlerUserId", handlerUserId);

		if (handlerNickname != null) {
			json.put("handlerNickname", handlerNickname);
		}

		json.put("userId", userId);

		return json;
	}
}
