/*
 * Wraps a list of Api_TRADEMANAGER_VoucherTransRecordResult records under the key "value" and
 * converts it to and from JSON. Parsing goes from text to JSONObject and then to the record type's
 * deserialize for each element; serialize walks the list and calls each record's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherTransRecordResult_ArrayResp
{
	//<summary>
	//返回结果
	//</summary>
	public List<Api_TRADEMANAGER_VoucherTransRecordResult> value;

	public static Api_TRADEMANAGER_VoucherTransRecordResult_ArrayResp deserialize(String jsonStr) throws JSONException{
		if(jsonStr == null || jsonStr.isEmpty()){
			return null;
		}
		
		return deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_TRADEMANAGER_VoucherTransRecordResult_ArrayResp deserialize(JSONObject json) throws JSONException{
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		
		Api_TRADEMANAGER_VoucherTransRecordResult_ArrayResp obj = new Api_TRADEMANAGER_VoucherTransRecordResult_ArrayResp();
		
		{
			JSONArray array = json.optJSONArray("value");
			if(array != null)
			{
				int len = array.length();
				// The list is sized to the array length, but only non-empty object elements are
				// added, so [{"id":1},{},"x"] gives a list of one record.
				obj.value = new ArrayList<Api_TRADEMANAGER_VoucherTransRecordResult>(len); 
				for(int i=0;i<len;i++)
				{
					JSONObject subJsonObj = array.optJSONObject(i);
					if(subJsonObj != null && subJsonObj != JSONObject.NULL && subJsonObj.length() > 0)
					{
						obj.value.add(Api_TRADEMANAGER_VoucherTransRecordResult.deserialize(subJsonObj));
					}
				}
			}
		}
		
		return obj;
	}
	
	// 序列化
	public JSONObject serialize() throws JSONException
	{
		JSONObject json_Obj = new JSONObject();
		
		if(this.value != null){
			JSONArray array = new JSONArray();
			for(Api_TRADEMANAGER_VoucherTransRecordResult sub : this.value){
				// Null entries in value are dropped, so a list of three with one null produces a
				// JSON array of two.
				if(sub != null){
					array.put(sub.serialize());
				}
			}
			json_Obj.put("value", array);
		}
		
		return json_Obj;
	}
}
