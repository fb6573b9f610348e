/*
 * Carries a seller voucher query (seller id, page size and page number) between JSON and Java
 * fields. The string overload parses the text and hands the object to the JSONObject overload,
 * which fills each field. serialize writes all three back, so a key that was absent reads as 0 and
 * is later written out as 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QuerySellerVoucherDTO
 * @Description 查询商家卡券DTO
 *
 */
public class Api_TRADEMANAGER_QuerySellerVoucherDTO{
	/** 1066331696 商家id */
	public long sellerId;
	/** 20 获取卡券的最大限制 */
	public int pageSize;
	/** 1  */
	public int pageNo;

	/**
	 * Returns null for null or empty text. Malformed text throws JSONException from the JSONObject
	 * constructor.
	 */
	public static Api_TRADEMANAGER_QuerySellerVoucherDTO deserialize(final String jsonStr) throws JSONException{
		if(jsonStr == null || jsonStr.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}

	public static Api_TRADEMANAGER_QuerySellerVoucherDTO deserialize(final JSONObject json) throws JSONException{
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_TRADEMANAGER_QuerySellerVoucherDTO model = new Api_TRADEMANAGER_QuerySellerVoucherDTO();
		model.sellerId = json.optLong("sellerId");
		model.pageSize = json.optInt("pageSize");
		model.pageNo = json.optInt("pageNo");
		return model;
	}

	public JSONObject serialize() throws JSONException{
		final JSONObject json = new JSONObject();
		json.put("sellerId", this.sellerId);
		json.put("pageSize", this.pageSize);
		json.put("pageNo", this.pageNo);
		return json;
	}

}
