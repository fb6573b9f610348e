/*
 * Converts a response holding two lists of Api_RESOURCECENTER_CityInfo entries, under provinceList
 * and cityInfoList, between JSON and public fields. The String overload parses the text and passes
 * it to the JSONObject overload, which builds each list element by element through
 * Api_RESOURCECENTER_CityInfo.deserialize. serialize writes the same keys back through each item's
 * serialize. In both directions a missing key maps to a null list and an empty array maps to an
 * empty list, so the two cases stay distinct.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_CityList 
{
	public java.util.List<Api_RESOURCECENTER_CityInfo> provinceList;

	public java.util.List<Api_RESOURCECENTER_CityInfo> cityInfoList;

	public static Api_RESOURCECENTER_CityList deserialize(String json) throws JSONException
    {
    	// Null or zero-length text returns null before any parsing happens; malformed text makes
    	// the JSONObject constructor throw JSONException.
    	if(json == null || json.isEmpty())
    	{
    		return null;
    	}
    	
    	JSONObject obj = new JSONObject(json);
    	return deserialize(obj);
    }

    public static Api_RESOURCECENTER_CityList deserialize(JSONObject obj) throws JSONException
    {
        // An object with no keys counts as absent, so an instance whose lists are both null
        // serializes to {} and reads back as null rather than as an empty instance.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0)
        {
            return null;
        }

        Api_RESOURCECENTER_CityList instance = new Api_RESOURCECENTER_CityList();

		JSONArray jsonArray = obj.optJSONArray("provinceList");
		if (jsonArray != null)
		{
			int jsonArrayLength = jsonArray.length();
			instance.provinceList = new java.util.ArrayList<Api_RESOURCECENTER_CityInfo>(jsonArrayLength);
			for (int i = 0; i < jsonArrayLength; i++)
			{
				JSONObject itemObj = jsonArray.optJSONObject(i);
				// optJSONObject gives null for elements that are not objects, such as numbers or
				// JSON null, and those are dropped along with empty objects, so [{}, 5, {...}]
				// yields one item.
				if (itemObj == null || itemObj == JSONObject.NULL || itemObj.length() <= 0)
				{
					continue;
				}

				Api_RESOURCECENTER_CityInfo item = Api_RESOURCECENTER_CityInfo.deserialize(itemObj);
				instance.provinceList.add(item);
			}
		}

		jsonArray = obj.optJSONArray("cityInfoList");
		if (jsonArray != null)
		{
			int jsonArrayLength = jsonArray.length();
			instance.cityInfoList = new java.util.ArrayList<Api_RESOURCECENTER_CityInfo>(jsonArrayLength);
			for (int i = 0; i < jsonArrayLength; i++)
			{
				JSONObject itemObj = jsonArray.optJSONObject(i);
				if (itemObj == null || itemObj == JSONObject.NULL || itemObj.length() <= 0)
				{
					continue;
				}

				Api_RESOURCECENTER_CityInfo item = Api_RESOURCECENTER_CityInfo.deserialize(itemObj);
				instance.cityInfoList.add(item);
			}
		}

        return instance;
    }
    
    public JSONObject serialize() throws JSONException
    {
    	JSONObject obj = new JSONObject();
    	
    	if(this.provinceList!=null)
    	{   
    		JSONArray jsonArray = new JSONArray();
    		for (Api_RESOURCECENTER_CityInfo item : this.provinceList) 
    		{
				// Null entries are skipped, so the written array can be shorter than the list.
				if(item!=null)
				{
					JSONObject aobj = item.serialize();
					jsonArray.put(aobj);
				}
			}
    		obj.put("provinceList", jsonArray);
    	}
    	
    	if(this.cityInfoList!=null)
    	{   
    		JSONArray jsonArray = new JSONArray();
    		for (Api_RESOURCECENTER_CityInfo item : this.cityInfoList) 
    		{
				if(item!=null)
				{
					JSONObject aobj = item.serialize();
					jsonArray.put(aobj);
				}
			}
    		obj.put("cityInfoList", jsonArray);
    	}
    	
		return obj;
    }
    
}
