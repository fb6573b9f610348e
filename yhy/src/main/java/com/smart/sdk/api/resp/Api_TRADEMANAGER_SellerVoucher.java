/*
 * Groups one seller's vouchers: a seller id and a list of Api_TRADEMANAGER_VoucherResult. Each
 * voucher is converted element by element through that type's own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SellerVoucher
 * @Description 商家卡券集合
 *
 */
public class Api_TRADEMANAGER_SellerVoucher{
	/** 1230321 商家id */
	public long sellerId;
	/**  卡券列表*/
	public List<Api_TRADEMANAGER_VoucherResult> sellerVoucherList;

	public static Api_TRADEMANAGER_SellerVoucher deserialize(final String jsonStr) throws JSONException{
		if(jsonStr == null || jsonStr.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}

	/**
	 * An empty object returns null. Otherwise sellerId defaults to 0, and the list stays null
	 * unless sellerVoucherList holds an array.
	 */
	public static Api_TRADEMANAGER_SellerVoucher deserialize(final JSONObject json) throws JSONException{
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_TRADEMANAGER_SellerVoucher model = new Api_TRADEMANAGER_SellerVoucher();
		model.sellerId = json.optLong("sellerId");
		JSONArray array = json.optJSONArray("sellerVoucherList");
		if(array != null){
			final int length = array.length();
			model.sellerVoucherList = new ArrayList<Api_TRADEMANAGER_VoucherResult>(length);
			JSONObject obj;
			for(int i = 0; i < length; i++){
				obj = array.optJSONObject(i);
				// Elements that are not objects, or are empty objects, are skipped, so [{},
				// {"a":1}] keeps only the second.
				if(obj == null || obj == JSONObject.NULL || obj.length() <= 0){
					continue;
				}
				model.sellerVoucherList.add(Api_TRADEMANAGER_VoucherResult.deserialize(obj));
			}
		}
		return model;
	}

	public JSONObject serialize() throws JSONException{
		final JSONObject json = new JSONObject();
		json.put("sellerId", this.sellerId);
		if(this.sellerVoucherList != null){
			final JSONArray jsonArray = new JSONArray();
			// Null entries are dropped, so a list of three with one null serializes to an array of
			// two.
			for(final Api_TRADEMANAGER_VoucherResult arrayItem : this.sellerVoucherList){
				if(arrayItem == null){
					continue;
				}
				jsonArray.put(arrayItem.serialize());
			}
			json.put("sellerVoucherList", jsonArray);
		}
		return json;
	}

}
