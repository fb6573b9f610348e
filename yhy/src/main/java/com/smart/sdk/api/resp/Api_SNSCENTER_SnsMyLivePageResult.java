/*
 * Converts a page of live records, with traceId, hasNext and a list of
 * Api_SNSCENTER_LiveRecordResult, to and from JSON through public fields. deserialize(String)
 * parses the text and defers to deserialize(JSONObject), where a missing or mistyped key leaves a
 * default value instead of throwing. serialize emits the fields again and leaves out the null
 * ones.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_SnsMyLivePageResult 
{
	public String traceId;

	public boolean hasNext;

	public java.util.List<Api_SNSCENTER_LiveRecordResult> list;

	public static Api_SNSCENTER_SnsMyLivePageResult deserialize(String json) throws JSONException
    {
    	// Null or empty text returns null before any parsing happens.
    	if(json == null || json.isEmpty())
    	{
    		return null;
    	}
    	
    	JSONObject obj = new JSONObject(json);
    	return deserialize(obj);
    }

    public static Api_SNSCENTER_SnsMyLivePageResult deserialize(JSONObject obj) throws JSONException
    {
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0)
        {
            return null;
        }

        Api_SNSCENTER_SnsMyLivePageResult instance = new Api_SNSCENTER_SnsMyLivePageResult();

		// Skipped for a missing key or JSON null, which leaves traceId null.
		if(!obj.isNull("traceId"))
        {
			instance.traceId = obj.optString("traceId", null);
        }

		// optBoolean falls back to false when hasNext is absent.
		instance.hasNext = obj.optBoolean("hasNext");

		JSONArray jsonArray = obj.optJSONArray("list");
		if (jsonArray != null)
		{
			int jsonArrayLength = jsonArray.length();
			instance.list = new java.util.ArrayList<Api_SNSCENTER_LiveRecordResult>(jsonArrayLength);
			for (int i = 0; i < jsonArrayLength; i++)
			{
				JSONObject itemObj = jsonArray.optJSONObject(i);
				// Elements that are not objects, or are {}, never reach the item deserializer.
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
    	
    	// hasNext is always written, so a null traceId and a null list are the only keys this
    	// method leaves out.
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
