/*
 * Holds the paging cursor and message type for listing pushed messages and converts them to and
 * from org.json objects. Both fields are longs read with optLong, so a missing key becomes 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @title 行者商城消息中心，分页实体
*/
public class Api_MSGCENTER_ListPushRecordQuey {

	/** 偏移标记id（首次进去传的id为可传0）*/
	public long offsetId;

	/** 消息类型*/
	public long msgType;

	public static Api_MSGCENTER_ListPushRecordQuey deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	public static Api_MSGCENTER_ListPushRecordQuey deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		Api_MSGCENTER_ListPushRecordQuey vo = new  Api_MSGCENTER_ListPushRecordQuey();
		// A missing offsetId reads as 0, which the field's own comment gives as the value for a
		// first request.
		vo.offsetId = json.optLong("offsetId");
		vo.msgType = json.optLong("msgType");
		return vo;
	}

	public JSONObject serialize() throws JSONException {

		JSONObject json = new JSONObject();

		// Both values are always written, including 0.
		json.put("offsetId", this.offsetId);

		json.put("msgType", this.msgType);

		return json;
	
	}

}
