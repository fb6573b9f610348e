/*
 * Wraps a single user ID for a square wallet request; the string deserialize parses and defers to
 * the JSONObject deserialize, and serialize writes the one field back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_MainSquareUserWalletQuery {
	public long uid; //用户ID

    public static Api_RESOURCECENTER_MainSquareUserWalletQuery deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonString));
    }
  
    /**
     * Gives null for null input, the JSON null sentinel or an object without keys, so "{}" does
     * not produce an instance with uid 0.
     */
    public static Api_RESOURCECENTER_MainSquareUserWalletQuery deserialize(JSONObject jsonObject) throws JSONException {
    	if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
    		return null;
    	
    	Api_RESOURCECENTER_MainSquareUserWalletQuery instance = new Api_RESOURCECENTER_MainSquareUserWalletQuery();
    	// optLong yields 0 when uid is absent or not numeric.
    	instance.uid = jsonObject.optLong("uid");
    	
    	return instance;
    } 
  
    public JSONObject serialize() throws JSONException {
    	JSONObject jsonObject = new JSONObject();
    	
    	jsonObject.put("uid", this.uid);
    	
    	return jsonObject;
    }
};
