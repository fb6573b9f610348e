/*
 * Result holding one string callbackId, mapped to and from a JSON object with the single key
 * "callbackId".
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_AsyncQueryResult
{
	//<summary>
	//主业务唯一ID(paperId,cardNum,qrCode）
	//</summary>
	public String callbackId;

	public static Api_TRAIN_AsyncQueryResult deserialize(String jsonStr) throws JSONException{
		if(jsonStr == null || jsonStr.isEmpty()){
			return null;
		}
		
		return deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_TRAIN_AsyncQueryResult deserialize(JSONObject json) throws JSONException{
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			// With only one optional field, an instance whose callbackId is null serializes to {},
			// and that deserializes to null rather than to an empty instance.
			return null;
		}
		
		Api_TRAIN_AsyncQueryResult obj = new Api_TRAIN_AsyncQueryResult();
		
		if(!json.isNull("callbackId")){
			obj.callbackId = json.optString("callbackId", null);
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
		
		return json_Obj;
	}
}
