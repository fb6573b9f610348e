/*
 * Holds a sport-square query of coordinates, an optional city code and an interest type, and
 * converts it between JSON text, JSONObject and back, with the string deserialize deferring to the
 * JSONObject one.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_MainSquareSportQuery {
	public double longitude; //当前位置的经度
	public double latitude; //当前位置的纬度
	public String cityCode; //当前位置的城市码,可为空
	public int interestType; //兴趣类型

    public static Api_RESOURCECENTER_MainSquareSportQuery deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonString));
    }
  
    /**
     * Returns null for null, the JSON null sentinel or an object with no keys; otherwise missing
     * coordinates read as NaN and a missing interestType as 0.
     */
    public static Api_RESOURCECENTER_MainSquareSportQuery deserialize(JSONObject jsonObject) throws JSONException {
    	if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
    		return null;
    	
    	Api_RESOURCECENTER_MainSquareSportQuery instance = new Api_RESOURCECENTER_MainSquareSportQuery();
    	instance.longitude = jsonObject.optDouble("longitude");
    	instance.latitude = jsonObject.optDouble("latitude");
    	// An absent cityCode and an explicit-null one both leave the field null, which serialize
    	// then omits.
    	if(!jsonObject.isNull("cityCode"))
    		instance.cityCode = jsonObject.optString("cityCode", null);
    	instance.interestType = jsonObject.optInt("interestType");
    	
    	return instance;
    } 
  
    public JSONObject serialize() throws JSONException {
    	JSONObject jsonObject = new JSONObject();
    	
    	// Coordinates are always written, so they must be finite: put rejects NaN, as left by a
    	// missing key, with JSONException.
    	jsonObject.put("longitude", this.longitude);
    	jsonObject.put("latitude", this.latitude);
    	if(this.cityCode != null)
    		jsonObject.put("cityCode", this.cityCode);
    	jsonObject.put("interestType", this.interestType);
    	
    	return jsonObject;
    }
};
