/*
 * Carries a pushed message's id and a read-state operation for editing that message, and converts
 * them to and from org.json objects.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @title 修改推送消息的实体
*/
public class Api_MSGCENTER_EditPushRecordParam {

	/** 推送消息id*/
	public long id;

	/** 是否已读（Y:标记已读 、N:标记未读）*/
	public String opType;

	public static Api_MSGCENTER_EditPushRecordParam deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	public static Api_MSGCENTER_EditPushRecordParam deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		Api_MSGCENTER_EditPushRecordParam vo = new  Api_MSGCENTER_EditPushRecordParam();
		vo.id = json.optLong("id");
		// A missing or JSON-null opType leaves the field null; any other value is taken as text by
		// optString.
		if (!json.isNull("opType")) {
			vo.opType = json.optString("opType", null);
		}
		return vo;
	}

	public JSONObject serialize() throws JSONException {

		JSONObject json = new JSONObject();

		// id is always written, as 0 when unset, while opType is written only when non-null.
		json.put("id", this.id);

		if (this.opType != null) {
			json.put("opType", this.opType);
		}

		return json;
	
	}

}
