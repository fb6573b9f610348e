package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QueryTermsDTO
 * Sent (as JSON text) by items.getConsultItemList, items.getHotelList, items.getItemList, items.getScenicList and others.
 */
public class Api_ITEMS_QueryTermsDTO {
	public String latitude;
	public String longitude;
	public int pageNo;
	public int pageSize;
	public String queryTerms;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ITEMS_QueryTermsDTO 输出模型实例
	 */
	public static Api_ITEMS_QueryTermsDTO deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ITEMS_QueryTermsDTO 输出模型实例
	 */
	public static Api_ITEMS_QueryTermsDTO deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ITEMS_QueryTermsDTO result = new Api_ITEMS_QueryTermsDTO();

		if(!ob.isNull("latitude")) {
			result.latitude = ob.optString("latitude", null);
		}
		if(!ob.isNull("longitude")) {
			result.longitude = ob.optString("longitude", null);
		}
		result.pageNo = ob.optInt("pageNo");
		result.pageSize = ob.optInt("pageSize");
		if(!ob.isNull("queryTerms")) {
			result.queryTerms = ob.optString("queryTerms", null);
		}

		return result;
	}

	/**
	 * 序列化
	 *
	 * @method serialize
	 * @return JSONObject 输出模型封包JSON对象
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject ob = new JSONObject();
		if (null != this.latitude) {
			ob.put("latitude", this.latitude);
		}
		if (null != this.longitude) {
			ob.put("longitude", this.longitude);
		}
		ob.put("pageNo", this.pageNo);
		ob.put("pageSize", this.pageSize);
		if (null != this.queryTerms) {
			ob.put("queryTerms", this.queryTerms);
		}

		return ob;
	}
}
