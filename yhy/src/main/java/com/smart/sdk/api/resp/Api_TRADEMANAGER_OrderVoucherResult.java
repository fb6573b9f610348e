/*
 * Maps a voucher result holding a single list of Api_TRADEMANAGER_SellerVoucher entries, under
 * sellerVouchers, between JSON and a public field. The String overload parses the text for the
 * JSONObject overload, which builds the list one element at a time. serialize rebuilds the array
 * from each voucher's own serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_OrderVoucherResult 
{
	public java.util.List<Api_TRADEMANAGER_SellerVoucher> sellerVouchers;

	public static Api_TRADEMANAGER_OrderVoucherResult deserialize(String json) throws JSONException
    {
    	if(json == null || json.isEmpty())
    	{
    		return null;
    	}
    	
    	JSONObject obj = new JSONObject(json);
    	return deserialize(obj);
    }

    public static Api_TRADEMANAGER_OrderVoucherResult deserialize(JSONObject obj) throws JSONException
    {
        // Any object without keys returns null, including {} and the output of serializing an
        // instance whose list is null.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0)
        {
            return null;
        }

        Api_TRADEMANAGER_OrderVoucherResult instance = new Api_TRADEMANAGER_OrderVoucherResult();

		JSONArray jsonArray = obj.optJSONArray("sellerVouchers");
		if (jsonArray != null)
		{
			int jsonArrayLength = jsonArray.length();
			instance.sellerVouchers = new java.util.ArrayList<Api_TRADEMANAGER_SellerVoucher>(jsonArrayLength);
			for (int i = 0; i < jsonArrayLength; i++)
			{
				JSONObject itemObj = jsonArray.optJSONObject(i);
				// Entries that are JSON null, non-objects or {} are skipped, so the list can be
				// shorter than the array.
				if (itemObj == null || itemObj == JSONObject.NULL || itemObj.length() <= 0)
				{
					continue;
				}

				Api_TRADEMANAGER_SellerVoucher item = Api_TRADEMANAGER_SellerVoucher.deserialize(itemObj);
				instance.sellerVouchers.add(item);
			}
		}

        return instance;
    }
    
    public JSONObject serialize() throws JSONException
    {
    	JSONObject obj = new JSONObject();
    	
    	if(this.sellerVouchers!=null)
    	{   
    		JSONArray jsonArray = new JSONArray();
    		for (Api_TRADEMANAGER_SellerVoucher item : this.sellerVouchers) 
    		{
				// Null vouchers are left out of the written array.
				if(item!=null)
				{
					JSONObject aobj = item.serialize();
					jsonArray.put(aobj);
				}
			}
    		obj.put("sellerVouchers", jsonArray);
    	}
    	
		return obj;
    }
    
}
