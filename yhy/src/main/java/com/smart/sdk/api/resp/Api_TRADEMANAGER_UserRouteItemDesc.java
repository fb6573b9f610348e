/*
 * Maps a route item description, a type string plus a list of Api_TRADEMANAGER_UserRouteTextItem
 * entries, between JSON and public fields. The String overload parses the text for the JSONObject
 * overload, which sets type and textItems independently of each other. serialize writes each field
 * back only when it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_UserRouteItemDesc 
{
	public String type;

	public java.util.List<Api_TRADEMANAGER_UserRouteTextItem> textItems;

	public static Api_TRADEMANAGER_UserRouteItemDesc deserialize(String json) throws JSONException
    {
    	if(json == null || json.isEmpty())
    	{
    		return null;
    	}
    	
    	JSONObject obj = new JSONObject(json);
    	return deserialize(obj);
    }

    public static Api_TRADEMANAGER_UserRouteItemDesc deserialize(JSONObject obj) throws JSONException
    {
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0)
        {
            return null;
        }

        Api_TRADEMANAGER_UserRouteItemDesc instance = new Api_TRADEMANAGER_UserRouteItemDesc();

		// Guards against both a missing key and JSON null, so type stays null rather than becoming
		// text; optString turns any other value into a string.
		if(!obj.isNull("type"))
        {
			instance.type = obj.optString("type", null);
        }

		JSONArray jsonArray = obj.optJSONArray("textItems");
		if (jsonArray != null)
		{
			int jsonArrayLength = jsonArray.length();
			instance.textItems = new java.util.ArrayList<Api_TRADEMANAGER_UserRouteTextItem>(jsonArrayLength);
			for (int i = 0; i < jsonArrayLength; i++)
			{
				JSONObject itemObj = jsonArray.optJSONObject(i);
				// Unusable elements are skipped, so [{}, {...}] gives one text item.
				if (itemObj == null || itemObj == JSONObject.NULL || itemObj.length() <= 0)
				{
					continue;
				}

				Api_TRADEMANAGER_UserRouteTextItem item = Api_TRADEMANAGER_UserRouteTextItem.deserialize(itemObj);
				instance.textItems.add(item);
			}
		}

        return instance;
    }
    
    public JSONObject serialize() throws JSONException
    {
    	JSONObject obj = new JSONObject();
    	
    	// type is omitted when null; if textItems is also null, the result is {} and reads back as
    	// null.
    	if (this.type != null)
        {
			obj.put("type", this.type);
        }
    	

    	if(this.textItems!=null)
    	{   
    		JSONArray jsonArray = new JSONArray();
    		for (Api_TRADEMANAGER_UserRouteTextItem item : this.textItems) 
    		{
				if(item!=null)
				{
					JSONObject aobj = item.serialize();
					jsonArray.put(aobj);
				}
			}
    		obj.put("textItems", jsonArray);
    	}
    	
		return obj;
    }
    
}
