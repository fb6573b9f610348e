/*
 * Maps one page of hotel query results between JSON and fields: paging flags and counts, plus a
 * list of entries handled by Api_ITEMS_HotelInfo. The String overload parses the text and passes
 * it to the JSONObject overload. serialize rebuilds an object with the same keys, so reading and
 * writing use matching names.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 酒店查询返回结果
 */
public class Api_ITEMS_HotelInfoResult{
    
    // 是否分页查询
    public boolean isPage;
    
    // 总记录数
    public int recordCount;
    
    // 是否有下一页
    public boolean hasNext;
    
    // 当前页数
    public int pageNo;
    
    // 数据集合
    public List<Api_ITEMS_HotelInfo> list;
    
    // 每页记录数
    public int pageSize;
    
    public static Api_ITEMS_HotelInfoResult deserialize(String jsonStrData)throws JSONException{
    	if(jsonStrData == null || jsonStrData.isEmpty())
    		return null;
    	return deserialize(new JSONObject(jsonStrData));
    }
    
    public static Api_ITEMS_HotelInfoResult deserialize(JSONObject jsonData)throws JSONException{
    	if(jsonData == null || jsonData == JSONObject.NULL || jsonData.length() <= 0)
    		return null;
    	
    	Api_ITEMS_HotelInfoResult data = new Api_ITEMS_HotelInfoResult();
    	
    	// Missing or unconvertible paging keys fall back to false or 0, so a response that has
    	// only "list" reads as pageNo 0, pageSize 0 and hasNext false.
    	data.isPage = jsonData.optBoolean("isPage");
    	
    	data.recordCount = jsonData.optInt("recordCount");
    	
    	data.hasNext = jsonData.optBoolean("hasNext");
    	
    	data.pageNo = jsonData.optInt("pageNo");
    	
    	data.pageSize = jsonData.optInt("pageSize");
    		    	
    	// 数据集合
		JSONArray deList = jsonData.optJSONArray("list");
		// Entries that are not objects, or are empty objects, are skipped, so list.size() can be
		// smaller than recordCount or the array length. A missing "list" key leaves list null.
		if(deList != null){
			int listLen = deList.length(); // 数据集合
			data.list=new ArrayList<Api_ITEMS_HotelInfo>(listLen);
			for(int i=0;i<listLen;i++){
				JSONObject deListItem = deList.optJSONObject(i);
				if(deListItem != null && deListItem != JSONObject.NULL && deListItem.length() > 0)
					data.list.add(Api_ITEMS_HotelInfo.deserialize(deListItem));
			}
		}
		return data;
    }
    
    public JSONObject serialize()throws JSONException{
    	JSONObject data = new JSONObject();
    	// Primitive fields are always written, so a round trip turns an absent key into an
    	// explicit 0 or false.
    	data.put("isPage", isPage);
    	data.put("recordCount", recordCount);
    	data.put("hasNext", hasNext);
    	data.put("pageNo", pageNo);
    	data.put("pageSize", pageSize);
    	// 数据集合
		if(list != null){
			JSONArray juList = new JSONArray(); // 数据集合
			for(Api_ITEMS_HotelInfo juListItem : list){
				if(juListItem != null)
					juList.put(juListItem.serialize());
			}
			data.put("list", juList);
		}
		return data;
    }
}
