/*
 * Holds an address text with its longitude and latitude, and converts them between JSON text,
 * JSONObject and back; the string deserialize defers to the JSONObject one.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_POIInfo {
	public String detail; //详细地址
	public double longitude; //地址经度
	public double latitude; //地址纬度

    public static Api_RESOURCECENTER_POIInfo deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonString));
    }
  
    /**
     * Null, the JSON null sentinel or a keyless object give null.
     */
    public static Api_RESOURCECENTER_POIInfo deserialize(JSONObject jsonObject) throws JSONException {
    	if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
    		return null;
    	
    	Api_RESOURCECENTER_POIInfo instance = new Api_RESOURCECENTER_POIInfo();
    	if(!jsonObject.isNull("detail"))
    		instance.detail = jsonObject.optString("detail", null);
    	// A missing or non-numeric coordinate reads as NaN, not 0.
    	instance.longitude = jsonObject.optDouble("longitude");
    	instance.latitude = jsonObject.optDouble("latitude");
    	
    	return instance;
    } 
  
    public JSONObject serialize() throws JSONException {
    	JSONObject jsonObject = new JSONObject();
    	
    	if(this.detail != null)
    		jsonObject.put("detail", this.detail);
    	// put rejects NaN and infinite doubles with JSONException, so both coordinates must be
    	// finite before serializing.
    	jsonObject.put("longitude", this.longitude);
    	jsonObject.put("latitude", this.latitude);
    	
    	return jsonObject;
    }
};
