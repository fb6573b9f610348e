/*
 * Converts the hotel query filter conditions between JSON and a holder of city entries, and each
 * entry is parsed and written by Api_ITEMS_CityInfo. The String overload parses the text and
 * passes it to the JSONObject overload, which fills cityInfoList only when that key holds an
 * array. serialize writes the list back as an array under the same key.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 酒店产品查询联动条件返回结果
 */
public class Api_ITEMS_HotelFilter{
    
    // 国内城市
    public List<Api_ITEMS_CityInfo> cityInfoList;
    
    public static Api_ITEMS_HotelFilter deserialize(String jsonStrData)throws JSONException{
    	if(jsonStrData == null || jsonStrData.isEmpty())
    		return null;
    	return deserialize(new JSONObject(jsonStrData));
    }
    
    /**
     * A null, JSON-null or empty object returns null, so the text "{}" gives null rather than an
     * instance with no cities.
     */
    public static Api_ITEMS_HotelFilter deserialize(JSONObject jsonData)throws JSONException{
    	if(jsonData == null || jsonData == JSONObject.NULL || jsonData.length() <= 0)
    		return null;
    	
    	Api_ITEMS_HotelFilter data = new Api_ITEMS_HotelFilter();
    		    	
    	// 国内城市
		JSONArray deCityInfoList = jsonData.optJSONArray("cityInfoList");
		// A missing or non-array value leaves cityInfoList null. Entries that are not objects, or
		// are empty objects, are dropped, so an array of three with one {} gives two cities.
		if(deCityInfoList != null){
			int cityInfoListLen = deCityInfoList.length(); // 国内城市
			data.cityInfoList=new ArrayList<Api_ITEMS_CityInfo>(cityInfoListLen);
			for(int i=0;i<cityInfoListLen;i++){
				JSONObject deCityInfoListItem = deCityInfoList.optJSONObject(i);
				if(deCityInfoListItem != null && deCityInfoListItem != JSONObject.NULL && deCityInfoListItem.length() > 0)
					data.cityInfoList.add(Api_ITEMS_CityInfo.deserialize(deCityInfoListItem));
			}
		}
		return data;
    }
    
    public JSONObject serialize()throws JSONException{
    	JSONObject data = new JSONObject();
    	// 国内城市
		if(cityInfoList != null){
			JSONArray juCityInfoList = new JSONArray(); // 国内城市
			for(Api_ITEMS_CityInfo juCityInfoListItem : cityInfoList){
				// Null entries are skipped, and a null list leaves the key out instead of writing
				// an empty array.
				if(juCityInfoListItem != null)
					juCityInfoList.put(juCityInfoListItem.serialize());
			}
			data.put("cityInfoList", juCityInfoList);
		}
		return data;
    }
}
