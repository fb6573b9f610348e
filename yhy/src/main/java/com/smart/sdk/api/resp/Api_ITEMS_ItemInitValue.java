/*
 * Holds one initialization entry for an item and converts it to and from JSON: the item id, plus a
 * type label and its data as strings. The String overload parses the text and passes it to the
 * JSONObject overload, and serialize writes the same keys back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品初始化数据
 */
public class Api_ITEMS_ItemInitValue{
    
	/**
     * itemid
     */
    public long itemId;
    
    /**
     * 初始化属性类型
     */
    public String initType;
    
    /**
     * 初始化属性数据
     */
    public String initValue;
    
    public static Api_ITEMS_ItemInitValue deserialize(String jsonStrData)throws JSONException{
    	if(jsonStrData == null || jsonStrData.isEmpty())
    		return null;
    	return deserialize(new JSONObject(jsonStrData));
    }
    
    public static Api_ITEMS_ItemInitValue deserialize(JSONObject jsonData)throws JSONException{
    	if(jsonData == null || jsonData == JSONObject.NULL || jsonData.length() <= 0)
    		return null;
    	
    	Api_ITEMS_ItemInitValue data = new Api_ITEMS_ItemInitValue();
    	
    	// itemId becomes 0 when absent, while initType and initValue stay null when they are
    	// missing or JSON null.
    	data.itemId = jsonData.optLong("itemId");
    	
    	if(!jsonData.isNull("initType"))
    		data.initType = jsonData.optString("initType",null);
    	
    	if(!jsonData.isNull("initValue"))
    		data.initValue = jsonData.optString("initValue",null);
    	
		return data;
    }
    
    public JSONObject serialize()throws JSONException{
    	JSONObject data = new JSONObject();
    	data.put("itemId", itemId);
    	// Null strings are left out, so a round trip keeps them absent rather than writing empty
    	// values.
    	if(initType != null)
    		data.put("initType", initType);
    	if(initValue != null)
    		data.put("initValue", initValue);
		return data;
    }
}
