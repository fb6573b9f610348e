package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MerchantInfo
 * The answer of sellerAdmin.queryMerchantInfo.
 */
public class Api_SELLERADMIN_MerchantInfo {
	public long sellerId;
	public String name;
	public String cityCode;
	public String city;
	public long avgprice;
	public String icon;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_SELLERADMIN_MerchantInfo 输出模型实例
	 */
	public static Api_SELLERADMIN_MerchantInfo deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_SELLERADMIN_MerchantInfo 输出模型实例
	 */
	public static Api_SELLERADMIN_MerchantInfo deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_SELLERADMIN_MerchantInfo result = new Api_SELLERADMIN_MerchantInfo();

		result.sellerId = ob.optLong("sellerId");
		if(!ob.isNull("name")) {
			result.name = ob.optString("name", null);
		}
		if(!ob.isNull("cityCode")) {
			result.cityCode = ob.optString("cityCode", null);
		}
		if(!ob.isNull("city")) {
			result.city = ob.optString("city", null);
		}
		result.avgprice = ob.optLong("avgprice");
		if(!ob.isNull("icon")) {
			result.icon = ob.optString("icon", null);
		}

		return result;
	}
}
