/*
 * Holds one batch of pushed-message records plus the smallest message id, and converts them to and
 * from org.json objects. Each record is delegated to Api_MSGCENTER_PushRecordVO's deserialize and
 * serialize, while minId is read and written as a plain long.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @title 行者商城消息中心实体
*/
public class Api_MSGCENTER_ListPushRecordResult {

	/** 消息记录*/
	public List<Api_MSGCENTER_PushRecordVO> records;

	/** 最小消息id*/
	public long minId;

	public static Api_MSGCENTER_ListPushRecordResult deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	public static Api_MSGCENTER_ListPushRecordResult deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		Api_MSGCENTER_ListPushRecordResult vo = new  Api_MSGCENTER_ListPushRecordResult();
		JSONArray _records = json.optJSONArray("records");
		// An absent records key leaves the list null, whereas an empty array gives an empty list.
		if (_records != null) {
			int _len = _records.length();
			vo.records = new ArrayList<Api_MSGCENTER_PushRecordVO>(_len);
			for (int i = 0; i < _len; i++) {
				JSONObject _tmp = _records.optJSONObject(i);
				// Null, non-object or {} elements are skipped, so for example [{"id":1},{},null]
				// yields one record.
				if (_tmp != null && _tmp != JSONObject.NULL && _tmp.length() > 0) {
					vo.records.add(Api_MSGCENTER_PushRecordVO.deserialize(_tmp));
				}
			}
		}
		// minId falls back to 0 when the key is missing.
		vo.minId = json.optLong("minId");
		return vo;
	}

	public JSONObject serialize() throws JSONException {

		JSONObject json = new JSONObject();

		if (this.records != null) {
			JSONArray _records = new JSONArray();
			for (Api_MSGCENTER_PushRecordVO _item : this.records) {
				// Null entries are skipped. A null list omits the records key entirely, while
				// minId is always written.
				if (_item != null) {
					_records.put(_item.serialize());
				}
			}
			json.put("records", _records);
		}

		json.put("minId", this.minId);

		return json;
	
	}

}
