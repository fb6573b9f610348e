/*
 * Combines an Api_TRAIN_TenderBean with a bid count and an int status, and converts them to and
 * from org.json objects. The nested bean is read and written through Api_TRAIN_TenderBean's own
 * methods.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 母单详情
 */
public class Api_TRAIN_TenderDetail {
	/**
	 * TenderBean
	 */
	public Api_TRAIN_TenderBean tenderBean;
	/**
	 * bidCount
	 */
	public int bidCount;
	/**
	 * status
	 */
	public int status;

	/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_TenderDetail deserialize(String json) throws org.json.JSONException {
		if(json == null || json.isEmpty())
			return null;

		return deserialize(new JSONObject(json));
	}

		/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_TenderDetail deserialize(JSONObject json) throws JSONException {
		// An empty object gives null rather than a detail with no bean.
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		
		Api_TRAIN_TenderDetail result = new Api_TRAIN_TenderDetail();
		
		// optJSONObject gives null when tenderBean is missing or not an object, and
		// Api_TRAIN_TenderBean.deserialize turns that null, or an empty nested object, into a null
		// field.
		result.tenderBean = Api_TRAIN_TenderBean.deserialize(json.optJSONObject("tenderBean"));
		
		// bidCount and status default to 0 when absent.
		result.bidCount = json.optInt("bidCount");
				
		result.status = json.optInt("status");
		return result;
	}

	/**
	  * 序列化
	  * @throws org.json.JSONException
	  */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		
		// A null tenderBean leaves the key out instead of writing JSON null.
		if(this.tenderBean != null) {
			json.put("tenderBean", this.tenderBean.serialize());
		}
				
		json.put("bidCount", this.bidCount);
				
		json.put("status", this.status);
				
		return json;
	}

	}
