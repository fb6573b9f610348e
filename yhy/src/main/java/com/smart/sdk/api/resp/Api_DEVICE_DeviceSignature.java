/*
 * Wraps a single signature string for JSON transfer. deserialize sets it only when the key holds a
 * non-null value, and serialize writes it only when it is non-null, so an absent key stays absent.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_DEVICE_DeviceSignature {

	public String deviceSignature;
	
	public Api_DEVICE_DeviceSignature(){
	
	}

	public static Api_DEVICE_DeviceSignature deserialize(String jsonString) throws JSONException{
		if( jsonString == null || jsonString.isEmpty() )
			return null;
			
		return deserialize(new JSONObject(jsonString));
	}
	
	/**
	 * An empty object returns null instead of a model with a null signature.
	 */
	public static Api_DEVICE_DeviceSignature deserialize(JSONObject jsonObject) throws JSONException{
		if( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 )
			return null;
			
		Api_DEVICE_DeviceSignature model = new Api_DEVICE_DeviceSignature();
		
		if( ! jsonObject.isNull("deviceSignature") ){
			model.deviceSignature = jsonObject.optString("deviceSignature",null);
		}
		
		return model;
	}
	
	public JSONObject serialize() throws JSONException{
		JSONObject jsonObject = new JSONObject();
		
		if( this.deviceSignature != null ){
			jsonObject.put("deviceSignature",this.deviceSignature);
		}
		
		return jsonObject;
	}	
}
