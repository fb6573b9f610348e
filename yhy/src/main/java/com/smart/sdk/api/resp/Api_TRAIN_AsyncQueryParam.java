/*
 * Query parameter with a single integer bizType, converted to and from a JSON object with one key.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

//<summary>
//只支持单条查询
//</summary>
public class Api_TRAIN_AsyncQueryParam
{
	//<summary>
	//业务类型：1报名2教学点3课程
	//</summary>
	public int bizType;

	public static Api_TRAIN_AsyncQueryParam deserialize(String jsonStr) throws JSONException{
		if(jsonStr == null || jsonStr.isEmpty()){
			return null;
		}
		
		return deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_TRAIN_AsyncQueryParam deserialize(JSONObject json) throws JSONException{
		// {} gives null, while {"bizType":"x"} gives an instance with bizType 0 because optInt
		// falls back to 0.
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		
		Api_TRAIN_AsyncQueryParam obj = new Api_TRAIN_AsyncQueryParam();
		
		obj.bizType = json.optInt("bizType");
		
		return obj;
	}

	// 序列化
	public JSONObject serialize() throws JSONException
	{
		JSONObject json_Obj = new JSONObject();
		
		// bizType is always written, so an unset instance serializes to {"bizType":0}, which
		// deserializes back to an instance rather than null.
		json_Obj.put("bizType", this.bizType);
		
		return json_Obj;
	}
}
