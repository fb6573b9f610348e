/*
 * Holds one operation record, made of a time, the acting user, a description and a record type,
 * and converts it to and from org.json objects. The string overload of deserialize parses the text
 * and hands the object to the JSONObject overload, and serialize writes the same keys back,
 * nesting the user through its own serialize call.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 运营记录
*/
public class Api_TRADEMANAGER_OperationRecordInfo {
	/**
	 * 操作时间
	 */
	public long time;
	/**
	 * 用户信息
	 */
	public Api_TRADEMANAGER_UserInfo userInfo;
	/**
	 * 操作描述
	 */
	public String content;
	/**
	 * 操作记录类型
	 */
	public int operationRecordType;
	
	public Api_TRADEMANAGER_OperationRecordInfo() {
		super();
	}
	
	/**
	* JSON字符串转为本类实例
	* @param json JSON字符串对象
	* @return 本类实例对象
	*/
	public static Api_TRADEMANAGER_OperationRecordInfo deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty())
			return null;
		return deserialize(new JSONObject(json));
	}
	
	/**
	* JSON对象转为本类实例
	* @param json JSON对象
	* @return 本类实例对象
	*/
	public static Api_TRADEMANAGER_OperationRecordInfo deserialize(JSONObject json) throws JSONException {
		// Null, JSON null and an empty object all give null rather than an instance, so callers
		// must handle a null result.
		if (json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		Api_TRADEMANAGER_OperationRecordInfo instance = new Api_TRADEMANAGER_OperationRecordInfo();
		instance.time = json.optLong("time");
		instance.userInfo = Api_TRADEMANAGER_UserInfo.deserialize(json.optJSONObject("userInfo"));
		// isNull is true both for a missing key and for an explicit JSON null, so content stays
		// null in either case.
		if (!json.isNull("content"))
			instance.content = json.optString("content", null);
		instance.operationRecordType = json.optInt("operationRecordType");
		return instance;
	}
	
	/**
	* 本类实例转为JSON对象
	* @return JSON对象
	*/
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("time", time);
		if (userInfo != null)
			json.put("userInfo", userInfo.serialize());
		if (content != null)
			json.put("content", content);
		json.put("operationRecordType", operationRecordType);
		return json;
	}
}
