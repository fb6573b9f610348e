/*
 * Converts a package detail result, one list of Api_TRADEMANAGER_PackageDetail entries under
 * packageDetail, between JSON and a public field. deserialize(String) parses the text and forwards
 * it to deserialize(JSONObject). serialize produces the inverse shape, and a null list becomes a
 * missing key rather than an empty array.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_PackageDetailResult 
{
	public java.util.List<Api_TRADEMANAGER_PackageDetail> packageDetail;

	public static Api_TRADEMANAGER_PackageDetailResult deserialize(String json) throws JSONException
    {
    	if(json == null || json.isEmpty())
    	{
    		return null;
    	}
    	
    	JSONObject obj = new JSONObject(json);
    	return deserialize(obj);
    }

    public static Api_TRADEMANAGER_PackageDetailResult deserialize(JSONObject obj) throws JSONException
    {
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0)
        {
            return null;
        }

        Api_TRADEMANAGER_PackageDetailResult instance = new Api_TRADEMANAGER_PackageDetailResult();

		JSONArray jsonArray = obj.optJSONArray("packageDetail");
		// A missing key or a non-array value such as a string leaves packageDetail null, while an
		// empty array gives an empty list.
		if (jsonArray != null)
		{
			int jsonArrayLength = jsonArray.length();
			instance.packageDetail = new java.util.ArrayList<Api_TRADEMANAGER_PackageDetail>(jsonArrayLength);
			for (int i = 0; i < jsonArrayLength; i++)
			{
				JSONObject itemObj = jsonArray.optJSONObject(i);
				// Only non-empty objects are passed to the element deserializer.
				if (itemObj == null || itemObj == JSONObject.NULL || itemObj.length() <= 0)
				{
					continue;
				}

				Api_TRADEMANAGER_PackageDetail item = Api_TRADEMANAGER_PackageDetail.deserialize(itemObj);
				instance.packageDetail.add(item);
			}
		}

        return instance;
    }
    
    public JSONObject serialize() throws JSONException
    {
    	JSONObject obj = new JSONObject();
    	
    	// With a null list nothing is written, and the resulting {} would deserialize to null.
    	if(this.packageDetail!=null)
    	{   
    		JSONArray jsonArray = new JSONArray();
    		for (Api_TRADEMANAGER_PackageDetail item : this.packageDetail) 
    		{
				if(item!=null)
				{
					JSONObject aobj = item.serialize();
					jsonArray.put(aobj);
				}
			}
    		obj.put("packageDetail", jsonArray);
    	}
    	
		return obj;
    }
    
}
