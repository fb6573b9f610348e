/*
 * Carries the outcome of an export call and converts it to and from org.json objects: a success
 * flag, an error message and code, and a string result. It uses the same null-tolerant pattern as
 * the sibling records.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_PublicTransferExportResult {

	//是否成功
	public boolean success;

	//返回错误信息
	public String errorMsg;

	//返回错误码
	public int errorCode;

	//正常返回的结果
	public String value;


	public static Api_TRADEMANAGER_PublicTransferExportResult deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) return null;
		JSONObject jsonObject = new JSONObject(json);
		return deserialize(jsonObject);
	}

	public static Api_TRADEMANAGER_PublicTransferExportResult deserialize(JSONObject jsonObject) throws JSONException {
		Api_TRADEMANAGER_PublicTransferExportResult obj=null;
		if(jsonObject!=null&&jsonObject!=JSONObject.NULL&&jsonObject.length()>0){
			obj = new Api_TRADEMANAGER_PublicTransferExportResult();
			// optBoolean returns false for a missing or unparseable key, so an absent success flag
			// reads as failure.
			obj.success = jsonObject.optBoolean("success");
			if(!jsonObject.isNull("errorMsg")) obj.errorMsg = jsonObject.optString("errorMsg", null);
			obj.errorCode = jsonObject.optInt("errorCode");
			if(!jsonObject.isNull("value")) obj.value = jsonObject.optString("value", null);
		}
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("success", this.success);
		// errorMsg and value are omitted when null, so a deserialize of this output restores them
		// as null.
		if(this.errorMsg != null) json.put("errorMsg", this.errorMsg);
		json.put("errorCode", this.errorCode);
		if(this.value != null) json.put("value", this.value);
		return json;
	}

}
