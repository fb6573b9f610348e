/*
 * Converts an item's extended attributes, such as unit, categories, location and group-buy
 * settings, between JSON and public fields. The String overload parses the text and passes the
 * result to the JSONObject overload, and serialize produces the matching object. Strings stay null
 * when absent and are left out of the output, while numeric fields default to 0 and are always
 * written.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品扩展信息
 */
public class Api_ITEMS_ItemExtInfoVO{
    
    /**
     * 单位
     */
    public String unit;
    
    /**
     * 类目列表
     */
    public List<String> categoryList;
    
    /**
     * 提前预定信息
     */
    public int cMinSaleTime;
    
    /**
     * 城市
     */
    public String city;
    
    /**
     * 地点名字
     */
    public String placeName;
    
    /**
     * 地点编码
     */
    public String placeCode;
    
    /**
     * 是否参加团购
     */
    public int isgroup;
    
    /**
     * 团购价
     */
    public long groupPrice;
    
    public static Api_ITEMS_ItemExtInfoVO deserialize(String jsonStrData)throws JSONException{
    	if(jsonStrData == null || jsonStrData.isEmpty())
    		return null;
    	return deserialize(new JSONObject(jsonStrData));
    }
    
    public static Api_ITEMS_ItemExtInfoVO deserialize(JSONObject jsonData)throws JSONException{
    	if(jsonData == null || jsonData == JSONObject.NULL || jsonData.length() <= 0)
    		return null;
    	
    	Api_ITEMS_ItemExtInfoVO data = new Api_ITEMS_ItemExtInfoVO();
    	
    	if(!jsonData.isNull("unit"))
    		data.unit = jsonData.optString("unit",null);
    		    	
    	// 类目列表
		JSONArray deCategoryList = jsonData.optJSONArray("categoryList");
		if(deCategoryList != null){
			int categoryListLen = deCategoryList.length(); // 类目列表
			data.categoryList=new ArrayList<String>(categoryListLen);
			for(int i=0;i<categoryListLen;i++){
				// JSON nulls in categoryList are kept as null elements rather than dropped. The
				// list already holds i elements at this point, so add(i, null) appends at position
				// i, and ["a", null, "b"] gives a three-element list with null at index 1.
				if(!deCategoryList.isNull(i))
    				data.categoryList.add(deCategoryList.optString(i,null));
    			else
    				data.categoryList.add(i, null);
			}
		}
    	
    	data.cMinSaleTime = jsonData.optInt("cMinSaleTime");
    	
    	if(!jsonData.isNull("city"))
    		data.city = jsonData.optString("city",null);
    	
    	if(!jsonData.isNull("placeName"))
    		data.placeName = jsonData.optString("placeName",null);
    	
    	if(!jsonData.isNull("placeCode"))
    		data.placeCode = jsonData.optString("placeCode",null);
    	
    	// isgroup and groupPrice read as 0 when missing or not numeric, so an item with no
    	// group-buy data comes out as isgroup 0 and groupPrice 0.
    	data.isgroup = jsonData.optInt("isgroup");
    	
    	data.groupPrice = jsonData.optLong("groupPrice");
    	
		return data;
    }
    
    public JSONObject serialize()throws JSONException{
    	JSONObject data = new JSONObject();
    	if(unit != null)
    		data.put("unit", unit);
    	// 类目列表
		if(categoryList != null){
			JSONArray juCategoryList = new JSONArray(); // 类目列表
			// Unlike the object lists in the other classes, elements are put without a null check,
			// so null categories go into the array as they are and positions match the input list.
			for(String juCategoryListItem : categoryList){
				juCategoryList.put(juCategoryListItem);
			}
			data.put("categoryList", juCategoryList);
		}
    	data.put("cMinSaleTime", cMinSaleTime);
    	if(city != null)
    		data.put("city", city);
    	if(placeName != null)
    		data.put("placeName", placeName);
    	if(placeCode != null)
    		data.put("placeCode", placeCode);
    	data.put("isgroup", isgroup);
    	data.put("groupPrice", groupPrice);
		return data;
    }
}
