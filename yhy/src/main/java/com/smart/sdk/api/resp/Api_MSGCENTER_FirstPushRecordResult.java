/*
 * Summarizes the message-center front page by keeping one record and one unread count for each of
 * five message categories, converting them to and from org.json objects. Each record is delegated
 * to Api_MSGCENTER_PushRecordVO's deserialize and serialize. Each count is read with optInt and
 * always written. The String overload only parses and forwards to the JSONObject overload, which
 * returns null for null, JSON null or empty input.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @title 首次查询消息中心首页返回实体
*/
public class Api_MSGCENTER_FirstPushRecordResult {

	/** 系统消息*/
	public Api_MSGCENTER_PushRecordVO systemRecord;

	/** 未读消息*/
	public int systemUnreadNum;

	/** 活动消息*/
	public Api_MSGCENTER_PushRecordVO activityRecord;

	/** 未读消息*/
	public int activityUnreadNum;

	/** 全球通互动*/
	public Api_MSGCENTER_PushRecordVO interactionRecord;

	/** 未读消息*/
	public int interactionUnreadNum;

	/** 交易信息*/
	public Api_MSGCENTER_PushRecordVO transactionRecord;

	/** 未读消息*/
	public int transactionUnreadNum;

	/** 订单服务*/
	public Api_MSGCENTER_PushRecordVO orderRecord;

	/** 未读消息*/
	public int orderUnreadNum;

	public static Api_MSGCENTER_FirstPushRecordResult deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	public static Api_MSGCENTER_FirstPushRecordResult deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		Api_MSGCENTER_FirstPushRecordResult vo = new  Api_MSGCENTER_FirstPushRecordResult();
		// A missing or non-object record key reaches PushRecordVO.deserialize as null. The count
		// beside it falls back to 0 on its own, so a category can end up with a count but no
		// record, or the reverse.
		vo.systemRecord = Api_MSGCENTER_PushRecordVO.deserialize(json.optJSONObject("systemRecord"));
		vo.systemUnreadNum = json.optInt("systemUnreadNum");
		vo.activityRecord = Api_MSGCENTER_PushRecordVO.deserialize(json.optJSONObject("activityRecord"));
		vo.activityUnreadNum = json.optInt("activityUnreadNum");
		vo.interactionRecord = Api_MSGCENTER_PushRecordVO.deserialize(json.optJSONObject("interactionRecord"));
		vo.interactionUnreadNum = json.optInt("interactionUnreadNum");
		vo.transactionRecord = Api_MSGCENTER_PushRecordVO.deserialize(json.optJSONObject("transactionRecord"));
		vo.transactionUnreadNum = json.optInt("transactionUnreadNum");
		vo.orderRecord = Api_MSGCENTER_PushRecordVO.deserialize(json.optJSONObject("orderRecord"));
		vo.orderUnreadNum = json.optInt("orderUnreadNum");
		return vo;
	}

	public JSONObject serialize() throws JSONException {

		JSONObject json = new JSONObject();

		// Null records are omitted from the output, but every unread count is written even when it
		// is zero, so the result always carries the five count keys.
		if (this.systemRecord != null) {
			json.put("systemRecord", this.systemRecord.serialize());
		}

		json.put("systemUnreadNum", this.systemUnreadNum);

		if (this.activityRecord != null) {
			json.put("activityRecord", this.activityRecord.serialize());
		}

		json.put("activityUnreadNum", this.activityUnreadNum);

		if (this.interactionRecord != null) {
			json.put("interactionRecord", this.interactionRecord.serialize());
		}

		json.put("interactionUnreadNum", this.interactionUnreadNum);

		if (this.transactionRecord != null) {
			json.put("transactionRecord", this.transactionRecord.serialize());
		}

		json.put("transactionUnreadNum", this.transactionUnreadNum);

		if (this.orderRecord != null) {
			json.put("orderRecord", this.orderRecord.serialize());
		}

		json.put("orderUnreadNum", this.orderUnreadNum);

		return json;
	
	}

}
