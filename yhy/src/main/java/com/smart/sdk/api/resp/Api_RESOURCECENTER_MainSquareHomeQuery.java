/*
 * Holds a location query of coordinates, optional city and area codes and an interest type, and
 * maps it between JSON text, JSONObject and back. The string deserialize defers to the JSONObject
 * one, and serialize writes the numeric fields unconditionally and the two codes only when set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_MainSquareHomeQuery {
	public double longitude; //当前位置的经度
	public double latitude; //当前位置的纬度
	public String cityCode; //当前位置的城市码,可为空
	public String areaCode; //当前位置的区域码,可为空
	public int interestType; //兴趣类型

    public static Api_RESOURCECENTER_MainSquareHomeQuery deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonString));
    }
  
    public static Api_RESOURCECENTER_MainSquareHomeQuery deserialize(JSONObject jsonObject) throws JSONException {
    	// Null, the JSON null sentinel or a keyless object give null instead of an instance.
    	if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
    		return null;
    	
    	Api_RESOURCECENTER_MainSquareHomeQuery instance = new Api_RESOURCECENTER_MainSquareHomeQuery();
    	// A missing or non-numeric coordinate becomes NaN through optDouble, while a missing
    	// interestType becomes 0.
    	instance.longitude = jsonObject.optDouble("longitude");
    	instance.latitude = jsonObject.optDouble("latitude");
    	// isNull is true both for an absent key and for an explicit JSON null, so either case
    	// leaves the code null.
    	if(!jsonObject.isNull("cityCode"))
    		instance.cityCode = jsonObject.optString("cityCode", null);
    	if(!jsonObject.isNull("areaCode"))
    		instance.areaCode = jsonObject.optString("areaCode", null);
    	instance.interestType = jsonObject.optInt("interestType");
    	
    	return instance;
    } 
  
    public JSONObject serialize() throws JSONException {
    	JSONObject jsonObject = new JSONObject();
    	
    	// put with a double throws JSONException for NaN or infinity, so both coordinates must be
    	// finite here, which a query deserialized without them is not.
    	jsonObject.put("longitude", this.longitude);
    	jsonObject.put("latitude", this.latitude);
    	if(this.cityCode != null)
    		jsonObject.put("cityCode", this.cityCode);
    	if(this.areaCode != null)
    		jsonObject.put("areaCode", this.areaCode);
    	jsonObject.put("interestType", this.interestType);
    	
    	return jsonObject;
    }
};
