/*
 * Wraps a single user ID for a square user-info request and converts it between JSON text,
 * JSONObject and back, with the string deserialize deferring to the JSONObject one.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_MainSquareUserInfoQuery {
	public long uid; //用户ID

    public static Api_RESOURCECENTER_MainSquareUserInfoQuery deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonString));
    }
  
    /**
     * Null, the JSON null sentinel or a keyless object give null, and a missing or non-numeric uid
     * reads as 0.
     */
    public static Api_RESOURCECENTER_MainSquareUserInfoQuery deserialize(JSONObject jsonObject) throws JSONException {
    	if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
    		return null;
    	
    	Api_RESOURCECENTER_MainSquareUserInfoQuery instance = new Api_RESOURCECENTER_MainSquareUserInfoQuery();
    	instance.uid = jsonObject.optLong("uid");
    	
    	return instance;
    } 
  
    public JSONObject serialize() throws JSONException {
    	JSONObject jsonObject = new JSONObject();
    	
    	// uid is always written, so an unset ID goes out as 0.
    	jsonObject.put("uid", this.uid);
    	
    	return jsonObject;
    }
};
