/*
 * Maps one page of live records between JSON and public fields: an optional traceId string, a
 * hasNext flag and a list of Api_SNSCENTER_LiveRecordResult entries. The String overload parses
 * the text and forwards it to the JSONObject overload, which reads each key on its own with
 * lenient opt accessors. serialize writes the fields back and always includes hasNext.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_SnsHomeLivePageResult 
{
	public String traceId;

	public boolean hasNext;

	public java.util.List<Api_SNSCENTER_LiveRecordResult> list;

	public static Api_SNSCENTER_SnsHomeLivePageResult deserialize(String json) throws JSONException
    {
    	if(json == null || json.isEmpty())
    	{
    		return null;
    	}
    	
    	JSONObject obj = new JSONObject(json);
    	return deserialize(obj);
    }

    public static Api_SNSCENTER_SnsHomeLivePageResult deserialize(JSONObject obj) throws JSONException
    {
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0)
        {
            return null;
        }

        Api_SNSCENTER_SnsHomeLivePageResult instance = new Api_SNSCENTER_SnsHomeLivePageResult();

		// isNull is true for both a missing key and JSON null, so either case leaves traceId null
		// instead of the text null; optString keeps a number such as 42 as the string 42.
		if(!obj.isNull("traceId"))
        {
			instance.traceId = obj.optString("traceId", null);
        }

		// A missing or unreadable value becomes false.
		instance.hasNext = obj.optBoolean("hasNext");

		JSONArray jsonArray = obj.optJSONArray("list");
		if (jsonArray != null)
		{
			int jsonArrayLength = jsonArray.length();
			instance.list = new java.util.ArrayList<Api_SNSCENTER_LiveRecordResult>(jsonArrayLength);
			for (int i = 0; i < jsonArrayLength; i++)
			{
				JSONObject itemObj = jsonArray.optJSONObject(i);
				// Non-object and empty elements are dropped rather than stored.
				if (itemObj == null || itemObj == JSONObject.NULL || itemObj.length() <= 0)
				{
					continue;
				}

				Api_SNSCENTER_LiveRecordResult item = Api_SNSCENTER_LiveRecordResult.deserialize(itemObj);
				instance.list.add(item);
			}
		}

        return instance;
    }
    
    public JSONObject serialize() throws JSONException
    {
    	JSONObject obj = new JSONObject();
    	
    	if (this.traceId != null)
        {
			obj.put("traceId", this.traceId);
        }
    	
    	// hasNext is written even when false, so a serialized instance is never an empty object
    	// and reads back as non-null.
    	obj.put("hasNext", this.hasNext);

    	if(this.list!=null)
    	{   
    		JSONArray jsonArray = new JSONArray();
    		for (Api_SNSCENTER_LiveRecordResult item : this.list) 
    		{
				if(item!=null)
				{
					JSONObject aobj = item.serialize();
					jsonArray.put(aobj);
				}
			}
    		obj.put("list", jsonArray);
    	}
    	
		return obj;
    }
    
}
