/*
 * Maps a page of user-generated content between JSON and public fields: a page number, a hasNext
 * flag and a list of Api_SNSCENTER_UgcInfoResult entries. The JSONObject overload of deserialize
 * does the work once the String overload has parsed the text. serialize writes both primitives
 * every time and writes the list only when it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_TopicDetailResult 
{
	public int pageNo;

	public boolean hasNext;

	public java.util.List<Api_SNSCENTER_UgcInfoResult> ugcInfoList;

	public static Api_SNSCENTER_TopicDetailResult deserialize(String json) throws JSONException
    {
    	if(json == null || json.isEmpty())
    	{
    		return null;
    	}
    	
    	JSONObject obj = new JSONObject(json);
    	return deserialize(obj);
    }

    public static Api_SNSCENTER_TopicDetailResult deserialize(JSONObject obj) throws JSONException
    {
        // {} yields null, though serialize never produces {} here because pageNo and hasNext are
        // always written.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0)
        {
            return null;
        }

        Api_SNSCENTER_TopicDetailResult instance = new Api_SNSCENTER_TopicDetailResult();

		// optInt gives 0 for a missing or non-numeric pageNo, so a page number of 0 cannot be told
		// apart from an absent one.
		instance.pageNo = obj.optInt("pageNo");

		instance.hasNext = obj.optBoolean("hasNext");

		JSONArray jsonArray = obj.optJSONArray("ugcInfoList");
		if (jsonArray != null)
		{
			int jsonArrayLength = jsonArray.length();
			instance.ugcInfoList = new java.util.ArrayList<Api_SNSCENTER_UgcInfoResult>(jsonArrayLength);
			for (int i = 0; i < jsonArrayLength; i++)
			{
				JSONObject itemObj = jsonArray.optJSONObject(i);
				// Skips non-object and empty entries; for example, [null, {...}] yields a one-item
				// list.
				if (itemObj == null || itemObj == JSONObject.NULL || itemObj.length() <= 0)
				{
					continue;
				}

				Api_SNSCENTER_UgcInfoResult item = Api_SNSCENTER_UgcInfoResult.deserialize(itemObj);
				instance.ugcInfoList.add(item);
			}
		}

        return instance;
    }
    
    public JSONObject serialize() throws JSONException
    {
    	JSONObject obj = new JSONObject();
    	
    	obj.put("pageNo", this.pageNo);
    	
    	obj.put("hasNext", this.hasNext);

    	if(this.ugcInfoList!=null)
    	{   
    		JSONArray jsonArray = new JSONArray();
    		for (Api_SNSCENTER_UgcInfoResult item : this.ugcInfoList) 
    		{
				if(item!=null)
				{
					JSONObject aobj = item.serialize();
					jsonArray.put(aobj);
				}
			}
    		obj.put("ugcInfoList", jsonArray);
    	}
    	
		return obj;
    }
    
}
