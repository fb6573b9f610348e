/*
 * Converts one contract line item between JSON and public fields. deserialize(String) parses the
 * text and passes the object to deserialize(JSONObject). That method reads numeric keys with a
 * default of 0, reads placeUnitExpires with a NaN default, and sets the four strings only when
 * present and non-null. serialize writes every numeric field unconditionally and each string only
 * when it is not null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_ContractDetail {
	/**
	 * 用户购买的自增ID
	 */
	public long id;
	/**
	 * 操作员ID
	 */
	public long attractId;
	/**
	 * 场馆ID
	 */
	public long placeId;
	/**
	 * 场馆单元ID
	 */
	public long placeUnitId;
	/**
	 * 购买场馆单位价格（实际支付价格）
	 */
	public long placeUnitPrice;
	/**
	 * 场馆单位计时
	 */
	public long timePrice;
	/**
	 * 场馆单位到期时间
	 */
	public double placeUnitExpires;
	/**
	 * 到期时间单位 天、小时
	 */
	public String expiresUnit;
	/**
	 * 选择日期
	 */
	public String dateRange;
	/**
	 * 购买开始时间
	 */
	public String buyStartTime;
	/**
	 * 购买结束时间
	 */
	public String buyEndTime;
	/**
	 * 到期时间
	 */
	public long finishDate;
	/**
	 * 购买类型
	 */
	public int buyType;
	/**
	 * 是否黄金时段
	 */
	public int isPrimeTime;

	/**
	 * 反序列化，不支持数组类型，NULL，直接返回NULL
	 *
	 * @param data String
	 * @return Api_PLACE_ContractDetail
	 * @throws JSONException
	 */
	public static Api_PLACE_ContractDetail deserialize(String data) throws JSONException {
		// Null or empty text returns null before parsing; any other text that is not a JSON object
		// throws JSONException.
		if (data == null || data.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(data));
	}

	/**
	 * 反序列化，JSONObject类型
	 *
	 * @param json 为JSONObject类型，不支持数组类型，NULL，字段数小于1，直接返回NULL
	 * @return Api_PLACE_ContractDetail
	 * @throws JSONException
	 */
	public static Api_PLACE_ContractDetail deserialize(JSONObject json) throws JSONException {
		// An empty object {} returns null, the same as null input.
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			Api_PLACE_ContractDetail pojo = new Api_PLACE_ContractDetail();
			pojo.id = json.optLong("id");
			pojo.attractId = json.optLong("attractId");
			pojo.placeId = json.optLong("placeId");
			pojo.placeUnitId = json.optLong("placeUnitId");
			// Prices are read as whole numbers with optLong, so a fractional value such as 12.5 is
			// truncated to 12.
			pojo.placeUnitPrice = json.optLong("placeUnitPrice");
			pojo.timePrice = json.optLong("timePrice");
			// optDouble gives NaN when placeUnitExpires is missing or not numeric.
			pojo.placeUnitExpires = json.optDouble("placeUnitExpires");
			if (!json.isNull("expiresUnit")) {
				pojo.expiresUnit = json.optString("expiresUnit", null);
			}
			if (!json.isNull("dateRange")) {
				pojo.dateRange = json.optString("dateRange", null);
			}
			if (!json.isNull("buyStartTime")) {
				pojo.buyStartTime = json.optString("buyStartTime", null);
			}
			if (!json.isNull("buyEndTime")) {
				pojo.buyEndTime = json.optString("buyEndTime", null);
			}
			pojo.finishDate = json.optLong("finishDate");
			pojo.buyType = json.optInt("buyType");
			pojo.isPrimeTime = json.optInt("isPrimeTime");
			return pojo;
		}
		return null;
	}

	/**
	 * 序列化，不支持数组类型，成员为NULL，不序列化，返回JSONObject类型
	 *
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("id", this.id);
		json.put("attractId", this.attractId);
		json.put("placeId", this.placeId);
		json.put("placeUnitId", this.placeUnitId);
		json.put("placeUnitPrice", this.placeUnitPrice);
		json.put("timePrice", this.timePrice);
		// JSONObject.put throws JSONException for NaN, so an object read without placeUnitExpires
		// cannot be serialized back.
		json.put("placeUnitExpires", this.placeUnitExpires);
		if (this.expiresUnit != null) {
			json.put("expiresUnit", this.expiresUnit);
		}
		if (this.dateRange != null) {
			json.put("dateRange", this.dateRange);
		}
		if (this.buyStartTime != null) {
			json.put("buyStartTime", this.buyStartTime);
		}
		if (this.buyEndTime != null) {
			json.put("buyEndTime", this.buyEndTime);
		}
		json.put("finishDate", this.finishDate);
		json.put("buyType", this.buyType);
		json.put("isPrimeTime", this.isPrimeTime);
		return json;
	}
}
