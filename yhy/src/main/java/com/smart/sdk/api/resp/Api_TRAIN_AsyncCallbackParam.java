/*
 * Carries the result of an asynchronous callback (an ID, a status code and an optional message)
 * and maps it to and from JSON with matching keys. The two strings are read only when present and
 * not null, and are written only when set; callbackStatus is always read and written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

//************异步推送************//////
public class Api_TRAIN_AsyncCallbackParam
{
	//<summary>
	//主业务唯一id(paperId,cardNum,qrCode）
	//</summary>
	public String callbackId;
	//<summary>
	//回调状态(业务处理是否成功1成功0失败，必填)
	//</summary>
	public int callbackStatus;
	//<summary>
	//回调消息(非必填)
	//</summary>
	public String callbackContent;

	public static Api_TRAIN_AsyncCallbackParam deserialize(String jsonStr) throws JSONException{
		if(jsonStr == null || jsonStr.isEmpty()){
			return null;
		}
		
		return deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_TRAIN_AsyncCallbackParam deserialize(JSONObject json) throws JSONException{
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		
		Api_TRAIN_AsyncCallbackParam obj = new Api_TRAIN_AsyncCallbackParam();
		
		if(!json.isNull("callbackId")){
			obj.callbackId = json.optString("callbackId", null);
		}
		// A missing or non-numeric callbackStatus reads as 0, the same as an explicit 0, so the
		// two cases cannot be told apart after parsing.
		obj.callbackStatus = json.optInt("callbackStatus");
		if(!json.isNull("callbackContent")){
			obj.callbackContent = json.optString("callbackContent", null);
		}
		
		return obj;
	}

	// 序列化
	public JSONObject serialize() throws JSONException
	{
		JSONObject json_Obj = new JSONObject();
		
		if(this.callbackId != null){
			json_Obj.put("callbackId", this.callbackId);
		}
		json_Obj.put("callbackStatus", this.callbackStatus);
		if(this.callbackContent != null){
			json_Obj.put("callbackContent", this.callbackContent);
		}
		
		return json_Obj;
	}
}
