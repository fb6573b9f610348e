/*
 * Maps a result holding a list of Api_SNSCENTER_SnsClosedViewTopNDto entries plus one
 * Api_SNSCENTER_SnsUserInfoDTO between JSON and public fields. Parsing runs from the String
 * overload into the JSONObject overload, which hands each list element and the nested user object
 * to their own deserialize methods. serialize mirrors this and omits any field that is null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_SnsClosedViewTopNResult 
{
	public java.util.List<Api_SNSCENTER_SnsClosedViewTopNDto> list;

	public Api_SNSCENTER_SnsUserInfoDTO snsUserInfoDTO;

	public static Api_SNSCENTER_SnsClosedViewTopNResult deserialize(String json) throws JSONException
    {
    	if(json == null || json.isEmpty())
    	{
    		return null;
    	}
    	
    	JSONObject obj = new JSONObject(json);
    	return deserialize(obj);
    }

    public static Api_SNSCENTER_SnsClosedViewTopNResult deserialize(JSONObject obj) throws JSONException
    {
        // An empty object counts as absent, so this returns null instead of an instance with both
        // fields null.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0)
        {
            return null;
        }

        Api_SNSCENTER_SnsClosedViewTopNResult instance = new Api_SNSCENTER_SnsClosedViewTopNResult();

		JSONArray jsonArray = obj.optJSONArray("list");
		if (jsonArray != null)
		{
			int jsonArrayLength = jsonArray.length();
			instance.list = new java.util.ArrayList<Api_SNSCENTER_SnsClosedViewTopNDto>(jsonArrayLength);
			for (int i = 0; i < jsonArrayLength; i++)
			{
				JSONObject itemObj = jsonArray.optJSONObject(i);
				// Non-object and empty elements are skipped, so the list may hold fewer items than
				// the array.
				if (itemObj == null || itemObj == JSONObject.NULL || itemObj.length() <= 0)
				{
					continue;
				}

				Api_SNSCENTER_SnsClosedViewTopNDto item = Api_SNSCENTER_SnsClosedViewTopNDto.deserialize(itemObj);
				instance.list.add(item);
			}
		}

		// optJSONObject yields null when the key is missing or holds no object, and that null is
		// passed straight to the nested deserialize without being checked here.
		instance.snsUserInfoDTO = Api_SNSCENTER_SnsUserInfoDTO.deserialize(obj.optJSONObject("snsUserInfoDTO"));

        return instance;
    }
    
    public JSONObject serialize() throws JSONException
    {
    	JSONObject obj = new JSONObject();
    	
    	if(this.list!=null)
    	{   
    		JSONArray jsonArray = new JSONArray();
    		for (Api_SNSCENTER_SnsClosedViewTopNDto item : this.list) 
    		{
				if(item!=null)
				{
					JSONObject aobj = item.serialize();
					jsonArray.put(aobj);
				}
			}
    		obj.put("list", jsonArray);
    	}
    	
    	if(this.snsUserInfoDTO!=null)
    	{
    		JSONObject aobj = this.snsUserInfoDTO.serialize();
    		obj.put("snsUserInfoDTO", aobj);
    	}
    	
    		
		return obj;
    }
    
}
