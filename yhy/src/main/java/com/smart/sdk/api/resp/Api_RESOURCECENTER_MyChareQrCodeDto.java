/*
 * Holds a user's name, avatar path, ID and QR code content, and converts them between JSON text,
 * JSONObject and back, with the string deserialize handing off to the JSONObject one.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_MyChareQrCodeDto {
	public String name; //个人姓名
	public String logoUrl; //头像路径
	public long userId; //用户ID
	public String url; //二维码内容

    public static Api_RESOURCECENTER_MyChareQrCodeDto deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonString));
    }
  
    /**
     * Returns null for null, the JSON null sentinel or a keyless object; otherwise each string
     * stays null when its key is absent or JSON null, and userId defaults to 0.
     */
    public static Api_RESOURCECENTER_MyChareQrCodeDto deserialize(JSONObject jsonObject) throws JSONException {
    	if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
    		return null;
    	
    	Api_RESOURCECENTER_MyChareQrCodeDto instance = new Api_RESOURCECENTER_MyChareQrCodeDto();
    	if(!jsonObject.isNull("name"))
    		instance.name = jsonObject.optString("name", null);
    	if(!jsonObject.isNull("logoUrl"))
    		instance.logoUrl = jsonObject.optString("logoUrl", null);
    	instance.userId = jsonObject.optLong("userId");
    	if(!jsonObject.isNull("url"))
    		instance.url = jsonObject.optString("url", null);
    	
    	return instance;
    } 
  
    public JSONObject serialize() throws JSONException {
    	JSONObject jsonObject = new JSONObject();
    	
    	// Null strings are left out of the output rather than written as JSON null, while userId
    	// is always written.
    	if(this.name != null)
    		jsonObject.put("name", this.name);
    	if(this.logoUrl != null)
    		jsonObject.put("logoUrl", this.logoUrl);
    	jsonObject.put("userId", this.userId);
    	if(this.url != null)
    		jsonObject.put("url", this.url);
    	
    	return jsonObject;
    }
};
