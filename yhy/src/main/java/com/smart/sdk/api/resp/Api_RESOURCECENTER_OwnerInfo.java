/*
 * Holds an owner's ID, logo, name and extra text, and converts them between JSON text, JSONObject
 * and back; the string deserialize parses and defers to the JSONObject deserialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_OwnerInfo {
	public long ownerId; //矿主ID
	public String ownerLogo; //矿主logo图片
	public String ownerName; //矿主名称
	public String ownerDesc; //矿主其他信息

    public static Api_RESOURCECENTER_OwnerInfo deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonString));
    }
  
    /**
     * Null, the JSON null sentinel or an object with no keys give null instead of an instance.
     */
    public static Api_RESOURCECENTER_OwnerInfo deserialize(JSONObject jsonObject) throws JSONException {
    	if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
    		return null;
    	
    	Api_RESOURCECENTER_OwnerInfo instance = new Api_RESOURCECENTER_OwnerInfo();
    	// ownerId falls back to 0 when missing or non-numeric, and each string is read only when
    	// its key is present and not JSON null.
    	instance.ownerId = jsonObject.optLong("ownerId");
    	if(!jsonObject.isNull("ownerLogo"))
    		instance.ownerLogo = jsonObject.optString("ownerLogo", null);
    	if(!jsonObject.isNull("ownerName"))
    		instance.ownerName = jsonObject.optString("ownerName", null);
    	if(!jsonObject.isNull("ownerDesc"))
    		instance.ownerDesc = jsonObject.optString("ownerDesc", null);
    	
    	return instance;
    } 
  
    public JSONObject serialize() throws JSONException {
    	JSONObject jsonObject = new JSONObject();
    	
    	// ownerId is written every time, even as 0, while each string is omitted when null, so a
    	// round trip keeps absent strings absent.
    	jsonObject.put("ownerId", this.ownerId);
    	if(this.ownerLogo != null)
    		jsonObject.put("ownerLogo", this.ownerLogo);
    	if(this.ownerName != null)
    		jsonObject.put("ownerName", this.ownerName);
    	if(this.ownerDesc != null)
    		jsonObject.put("ownerDesc", this.ownerDesc);
    	
    	return jsonObject;
    }
};
