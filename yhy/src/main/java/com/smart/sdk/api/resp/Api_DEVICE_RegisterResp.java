/*
 * Holds a certificate string and a device token, read from and written to JSON keys of the same
 * names. Each field is set only when its key is present and not JSON null, and written back only
 * when non-null, so either field may be missing on its own.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_DEVICE_RegisterResp {

	public String certificate;
	public String deviceToken;
	
	public Api_DEVICE_RegisterResp(){
	
	}

	public static Api_DEVICE_RegisterResp deserialize(String jsonString) throws JSONException{
		if( jsonString == null || jsonString.isEmpty() )
			return null;
			
		return deserialize(new JSONObject(jsonString));
	}
	
	/**
	 * Returns null for an empty object; a non-empty object with neither key still yields a model
	 * with both fields null.
	 */
	public static Api_DEVICE_RegisterResp deserialize(JSONObject jsonObject) throws JSONException{
		if( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 )
			return null;
			
		Api_DEVICE_RegisterResp model = new Api_DEVICE_RegisterResp();
		
		if( ! jsonObject.isNull("certificate") ){
			model.certificate = jsonObject.optString("certificate",null);
		}
		
		if( ! jsonObject.isNull("deviceToken") ){
			model.deviceToken = jsonObject.optString("deviceToken",null);
		}
		
		return model;
	}
	
	public JSONObject serialize() throws JSONException{
		JSONObject jsonObject = new JSONObject();
		
		if( this.certificate != null ){
			jsonObject.put("certificate",this.certificate);
		}
		
		if( this.deviceToken != null ){
			jsonObject.put("deviceToken",this.deviceToken);
		}
		
		return jsonObject;
	}	
}
