/*
 * Holds a seller id and a total price as two longs and converts them to and from org.json objects.
 * Instances appear as list entries inside Api_TRADEMANAGER_QueryOrderVoucherDTO.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_QuerySellerVoucher {

	//卖家的id
	public long sellerId;

	//购买商品总价
	public long totalPrice;


	public static Api_TRADEMANAGER_QuerySellerVoucher deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) return null;
		JSONObject jsonObject = new JSONObject(json);
		return deserialize(jsonObject);
	}

	public static Api_TRADEMANAGER_QuerySellerVoucher deserialize(JSONObject jsonObject) throws JSONException {
		Api_TRADEMANAGER_QuerySellerVoucher obj=null;
		if(jsonObject!=null&&jsonObject!=JSONObject.NULL&&jsonObject.length()>0){
			obj = new Api_TRADEMANAGER_QuerySellerVoucher();
			// optLong truncates fractional JSON numbers, so a totalPrice of 12.9 reads as 12, and
			// a missing key reads as 0.
			obj.sellerId = jsonObject.optLong("sellerId");
			obj.totalPrice = jsonObject.optLong("totalPrice");
		}
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("sellerId", this.sellerId);
		json.put("totalPrice", this.totalPrice);
		return json;
	}

}
