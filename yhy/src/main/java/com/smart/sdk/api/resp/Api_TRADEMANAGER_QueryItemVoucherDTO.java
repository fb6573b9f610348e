/*
 * Carries an item id and paging values (page size and number) as a request record and maps them to
 * and from org.json objects. Missing keys are read as 0, and serialize always writes all three
 * keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_QueryItemVoucherDTO {

	//商品的id
	public long itemId;

	//页面容量
	public int pageSize;

	//页号
	public int pageNo;


	public static Api_TRADEMANAGER_QueryItemVoucherDTO deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) return null;
		JSONObject jsonObject = new JSONObject(json);
		return deserialize(jsonObject);
	}

	public static Api_TRADEMANAGER_QueryItemVoucherDTO deserialize(JSONObject jsonObject) throws JSONException {
		Api_TRADEMANAGER_QueryItemVoucherDTO obj=null;
		if(jsonObject!=null&&jsonObject!=JSONObject.NULL&&jsonObject.length()>0){
			obj = new Api_TRADEMANAGER_QueryItemVoucherDTO();
			obj.itemId = jsonObject.optLong("itemId");
			// No defaulting or range check is applied, so a request without paging keys yields
			// pageSize 0 and pageNo 0.
			obj.pageSize = jsonObject.optInt("pageSize");
			obj.pageNo = jsonObject.optInt("pageNo");
		}
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("itemId", this.itemId);
		json.put("pageSize", this.pageSize);
		json.put("pageNo", this.pageNo);
		return json;
	}

}
