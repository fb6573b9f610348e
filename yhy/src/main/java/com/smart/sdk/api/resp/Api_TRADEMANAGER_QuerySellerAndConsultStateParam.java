/*
 * Wraps a single item id and maps it to and from an org.json object with one key, itemId.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_QuerySellerAndConsultStateParam {

	//商品的id
	public long itemId;


	public static Api_TRADEMANAGER_QuerySellerAndConsultStateParam deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) return null;
		JSONObject jsonObject = new JSONObject(json);
		return deserialize(jsonObject);
	}

	public static Api_TRADEMANAGER_QuerySellerAndConsultStateParam deserialize(JSONObject jsonObject) throws JSONException {
		Api_TRADEMANAGER_QuerySellerAndConsultStateParam obj=null;
		// {} returns null, while {"itemId":0} returns an instance with itemId 0, since only the
		// object's key count is checked.
		if(jsonObject!=null&&jsonObject!=JSONObject.NULL&&jsonObject.length()>0){
			obj = new Api_TRADEMANAGER_QuerySellerAndConsultStateParam();
			obj.itemId = jsonObject.optLong("itemId");
		}
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// The key is always written, so serialize never returns an empty object, and its output
		// deserializes to a non-null instance.
		json.put("itemId", this.itemId);
		return json;
	}

}
