/*
 * Holds a titled trip section with a description and a list of line entries, and converts it
 * between JSON text, JSONObject and back. The string deserialize parses the text and defers to the
 * JSONObject deserialize, which hands each array element to the line type's own deserialize.
 * Serialize calls each element's serialize in list order.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_MyTripContent {
	public String title; //标题
	public String description; //描述语
	public List<Api_RESOURCECENTER_LineInfo> list;	//行程列表

    public static Api_RESOURCECENTER_MyTripContent deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonString));
    }
  
    /**
     * Null, the JSON null sentinel or an object with no keys give null.
     */
    public static Api_RESOURCECENTER_MyTripContent deserialize(JSONObject jsonObject) throws JSONException {
    	if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
    		return null;
    	
    	Api_RESOURCECENTER_MyTripContent instance = new Api_RESOURCECENTER_MyTripContent();
    	if(!jsonObject.isNull("title"))
    		instance.title = jsonObject.optString("title", null);
    	if(!jsonObject.isNull("description"))
    		instance.description = jsonObject.optString("description", null);
        // optJSONArray gives null when "list" is missing or not an array, which leaves the field
        // null rather than empty.
        JSONArray listJsonArray = jsonObject.optJSONArray("list");
    	if (listJsonArray != null) {
    		JSONObject jsonObjectTemp;
    		int length;
    		length = listJsonArray.length();
    		instance.list = new ArrayList<Api_RESOURCECENTER_LineInfo>(length);
    		for (int i=0; i < length; ++i) {
    			jsonObjectTemp = listJsonArray.optJSONObject(i);
    			// Null, non-object and empty-object elements are skipped, so an array of [{"a":1},
    			// 5, {}] yields a one-item list sized for three.
    			if (jsonObjectTemp != null && jsonObjectTemp != JSONObject.NULL && jsonObjectTemp.length() > 0)
    				instance.list.add(Api_RESOURCECENTER_LineInfo.deserialize(jsonObjectTemp));
    		}
    	}
    	
    	return instance;
    } 
  
    public JSONObject serialize() throws JSONException {
    	JSONObject jsonObject = new JSONObject();
    	
    	if(this.title != null)
    		jsonObject.put("title", this.title);
    	if(this.description != null)
    		jsonObject.put("description", this.description);
    	// An empty list still writes "list": [], a null one writes no key, and null entries are
    	// dropped.
    	if (this.list != null) {
    		JSONArray array = new JSONArray();
    		for (Api_RESOURCECENTER_LineInfo instanceTemp : this.list) {
    			if(instanceTemp != null)
    				array.put(instanceTemp.serialize());
    		}
    		jsonObject.put("list", array);
    	}
    	
    	return jsonObject;
    }
};
