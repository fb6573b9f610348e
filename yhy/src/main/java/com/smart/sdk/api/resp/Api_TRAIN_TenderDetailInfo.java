/*
 * Holds a tender id, coordinates, an org id, a nested Api_TRAIN_TenderBean and
 * Api_TRAIN_PlaceBean, and two int status fields. It converts all of them to and from org.json
 * objects, handing each nested bean to that bean's own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 母单
 */
public class Api_TRAIN_TenderDetailInfo {
	/**
	 * tenderId
	 */
	public long tenderId;
	/**
	 * 经度
	 */
	public double lng;
	/**
	 * 纬度
	 */
	public double lat;
	/**
	 * orgId
	 */
	public long orgId;
	/**
	 * TenderBean详情
	 */
	public Api_TRAIN_TenderBean tenderBean;
	/**
	 * 场地详情
	 */
	public Api_TRAIN_PlaceBean placeBean;
	/**
	 * 订单的报名状态
	 */
	public int status;
	/**
	 * 订单的锁单状态
	 */
	public int tenderStatus;


	/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_TenderDetailInfo deserialize(String json) throws org.json.JSONException {
		if(json == null || json.isEmpty())
			return null;

		return deserialize(new JSONObject(json));
	}

		/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_TenderDetailInfo deserialize(JSONObject json) throws JSONException {
		// An empty object gives null rather than an instance with default values.
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		
		Api_TRAIN_TenderDetailInfo result = new Api_TRAIN_TenderDetailInfo();
		
		result.tenderId = json.optLong("tenderId");
		// lng and lat come from optDouble, so a missing or non-numeric value becomes NaN, not 0.
		result.lng = json.optDouble("lng");
		result.lat = json.optDouble("lat");
				
		result.orgId = json.optLong("orgId");
		
		// A missing, non-object or empty nested object leaves tenderBean or placeBean null.
		result.tenderBean = Api_TRAIN_TenderBean.deserialize(json.optJSONObject("tenderBean"));
		
		result.placeBean = Api_TRAIN_PlaceBean.deserialize(json.optJSONObject("placeBean"));
		
		result.status = json.optInt("status");
				
		result.tenderStatus = json.optInt("tenderStatus");
				
		return result;
	}

	/**
	  * 序列化
	  * @throws org.json.JSONException
	  */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		
		json.put("tenderId", this.tenderId);
		// JSONObject.put throws JSONException for NaN, so an instance read without lng or lat
		// fails here until those fields are set.
		json.put("lng", this.lng);
		json.put("lat", this.lat);
		json.put("orgId", this.orgId);
		// Null nested beans are left out, and each bean that is present is serialized, which can
		// throw in turn, for example on NaN coordinates in placeBean.
		if(this.tenderBean != null) {
			json.put("tenderBean", this.tenderBean.serialize());
		}
				
		if(this.placeBean != null) {
			json.put("placeBean", this.placeBean.serialize());
		}
				
		// status and tenderStatus are always written, so a default of 0 is sent as 0.
		json.put("status", this.status);
				
		json.put("tenderStatus", this.tenderStatus);
				
		return json;
	}

	}
