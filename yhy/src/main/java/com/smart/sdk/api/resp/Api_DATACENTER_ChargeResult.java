/*
 * Carries a place usage summary across JSON: two long readings, two ratio strings, and an int type
 * with its name. deserialize fills each field by key from a JSONObject, or from text via the
 * String overload. serialize emits the same keys, always for the numbers and only when set for the
 * strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地点用量统计
 */
public class Api_DATACENTER_ChargeResult {
	
	/**
	 * 昨日耗电量
	 */
	public long chargeYesterday;
	
	/**
	 * 环比上周
	 */
	public String chargeLinkRelativeRatioLastWeek;
	
	/**
	 * 本月至今耗电量
	 */
	public long chargeMonthToNow;
	
	/**
	 * 环比上月
	 */
	public String chargeLinkRelativeRatioLastMonth;
	
	public int type;
	
	/**
	 * 类型名称
	 */
	public String typeName;

	public static Api_DATACENTER_ChargeResult deserialize(String jsonStr) throws JSONException {
		if (jsonStr != null && !jsonStr.isEmpty()) {
			return Api_DATACENTER_ChargeResult.deserialize(new JSONObject(jsonStr));
		}
		return null;
	}

	public static Api_DATACENTER_ChargeResult deserialize(JSONObject jsonObject) throws JSONException {
		// Empty input, including the object {}, yields null rather than an all-zero result.
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_DATACENTER_ChargeResult bean = new Api_DATACENTER_ChargeResult();
		bean.chargeYesterday = jsonObject.optLong("chargeYesterday");
		// The ratio fields are kept as strings, so their text passes through unparsed.
		if (!jsonObject.isNull("chargeLinkRelativeRatioLastWeek")) {
			bean.chargeLinkRelativeRatioLastWeek = jsonObject.optString("chargeLinkRelativeRatioLastWeek", null);
		}
		bean.chargeMonthToNow = jsonObject.optLong("chargeMonthToNow");
		if (!jsonObject.isNull("chargeLinkRelativeRatioLastMonth")) {
			bean.chargeLinkRelativeRatioLastMonth = jsonObject.optString("chargeLinkRelativeRatioLastMonth", null);
		}
		// A missing or non-numeric type becomes 0, and that 0 is serialized back explicitly.
		bean.type = jsonObject.optInt("type");
		if (!jsonObject.isNull("typeName")) {
			bean.typeName = jsonObject.optString("typeName", null);
		}
		return bean;
	}

	/**
	 * Round trip: the input {"chargeYesterday":5} comes back as chargeYesterday 5,
	 * chargeMonthToNow 0 and type 0, with no string keys.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("chargeYesterday", this.chargeYesterday);
		if (this.chargeLinkRelativeRatioLastWeek != null) {
			jsonObject.put("chargeLinkRelativeRatioLastWeek", this.chargeLinkRelativeRatioLastWeek);
		}
		jsonObject.put("chargeMonthToNow", this.chargeMonthToNow);
		if (this.chargeLinkRelativeRatioLastMonth != null) {
			jsonObject.put("chargeLinkRelativeRatioLastMonth", this.chargeLinkRelativeRatioLastMonth);
		}
		jsonObject.put("type", this.type);
		if (this.typeName != null) {
			jsonObject.put("typeName", this.typeName);
		}
		return jsonObject;
	}

}
