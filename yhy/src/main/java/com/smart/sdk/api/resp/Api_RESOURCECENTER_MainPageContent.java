/*
 * Carries a main page payload made of one nested column object and a list of recommendation
 * entries, and converts it between JSON text, JSONObject and back. The string deserialize parses
 * the text and hands off to the JSONObject deserialize. That method passes the nested object and
 * each array element to those types' own deserialize methods. Serialize walks the same two fields
 * the other way through their serialize methods.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_MainPageContent {
	public Api_RESOURCECENTER_TravelMasterColumn travelMasterColumn; //运营栏目
	public List<Api_RESOURCECENTER_BaseInfo> recommendList;	//推荐位内容列表信息

    /**
     * Null or empty text gives null without parsing, while malformed text makes the JSONObject
     * constructor throw JSONException.
     */
    public static Api_RESOURCECENTER_MainPageContent deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonString));
    }
  
    public static Api_RESOURCECENTER_MainPageContent deserialize(JSONObject jsonObject) throws JSONException {
    	// A null reference, the JSON null sentinel or an object with no keys all give null, so
    	// "{}" yields null rather than an empty instance.
    	if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
    		return null;
    	
    	Api_RESOURCECENTER_MainPageContent instance = new Api_RESOURCECENTER_MainPageContent();
    	instance.travelMasterColumn = Api_RESOURCECENTER_TravelMasterColumn.deserialize(jsonObject.optJSONObject("travelMasterColumn"));
    	
        JSONArray recommendListJsonArray = jsonObject.optJSONArray("recommendList");
    	if (recommendListJsonArray != null) {
    		JSONObject jsonObjectTemp;
    		int length;
    		length = recommendListJsonArray.length();
    		// Capacity is the array length, but missing, non-object and empty-object elements are
    		// skipped, so an array of three with one {} yields a list of two.
    		instance.recommendList = new ArrayList<Api_RESOURCECENTER_BaseInfo>(length);
    		for (int i=0; i < length; ++i) {
    			jsonObjectTemp = recommendListJsonArray.optJSONObject(i);
    			if (jsonObjectTemp != null && jsonObjectTemp != JSONObject.NULL && jsonObjectTemp.length() > 0)
    				instance.recommendList.add(Api_RESOURCECENTER_BaseInfo.deserialize(jsonObjectTemp));
    		}
    	}
    	
    	return instance;
    } 
  
    public JSONObject serialize() throws JSONException {
    	JSONObject jsonObject = new JSONObject();
    	
    	if(this.travelMasterColumn != null)
    		jsonObject.put("travelMasterColumn", this.travelMasterColumn.serialize());
    	// A null list omits the key while an empty list writes [], and null elements are dropped,
    	// so the written array can be shorter than the list.
    	if (this.recommendList != null) {
    		JSONArray array = new JSONArray();
    		for (Api_RESOURCECENTER_BaseInfo instanceTemp : this.recommendList) {
    			if(instanceTemp != null)
    				array.put(instanceTemp.serialize());
    		}
    		jsonObject.put("recommendList", array);
    	}
    	
    	return jsonObject;
    }
};
