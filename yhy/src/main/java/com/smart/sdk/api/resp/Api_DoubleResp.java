/*
 * Wraps one double under the key value, converting it to and from JSON.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_DoubleResp {

	public double value;
	
	public Api_DoubleResp(){
	
	}

	public static Api_DoubleResp deserialize(String jsonString) throws JSONException{
		if( jsonString == null || jsonString.isEmpty() )
			return null;
			
		return deserialize(new JSONObject(jsonString));
	}
	
	public static Api_DoubleResp deserialize(JSONObject jsonObject) throws JSONException{
		if( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 )
			return null;
			
		Api_DoubleResp model = new Api_DoubleResp();
		
		// optDouble gives NaN, not 0, when the key is missing or not numeric.
		model.value = jsonObject.optDouble("value");
		
		return model;
	}
	
	public JSONObject serialize() throws JSONException{
		JSONObject jsonObject = new JSONObject();
		
		// org.json rejects non-finite numbers, so a NaN or infinite value makes this put throw
		// JSONException.
		jsonObject.put("value",this.value);
		
		return jsonObject;
	}	
}
