/*
 * Converts one voucher entity between JSON and public fields. It carries template and merchant
 * ids, amounts, use-date and use-time limits, status and QR code fields, and a list of template
 * entity results. deserialize and serialize handle the same keys: strings are nullable, numbers
 * and flags default to 0, and each list element converts itself through its own methods.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherEntityListResult {
	
	/**
	 * Stays null when the JSON has no entityDOList array, while an empty array gives an empty
	 * list.
	 */
	public List<Api_TRADEMANAGER_VoucherTemplateEntityResult> entityDOList;
	
	public String mainIconUrl;
	
	public long startUseTime;
	
	public long requirement;
	
	public long voucherTemplateId;
	
	public long merchantId;
	
	public String voucherCode;
	
	public long balance;
	
	public long endUseTime;
	
	public String description;
	
	/**
	 * 是否校验使用日期(Time) 0:不校验 1:校验
	 */
	public int checkUseTime;
	
	/**
	 * 券类型
	 */
	public int voucherClass;
	
	/**
	 * 规则类型 0:满减 1:N元购
	 */
	public int voucherType;
	
	public long sportType;
	
	/**
	 * 表ID
	 */
	public long id;
	
	public long startUseDate;
	
	public long endUseDate;
	
	/**
	 * 二维码状态 qr_code_update表:1-生成 2-核销，3-回收
	 */
	public int qrCodeStatus;
	
	public String qrCodeString;
	
	public long value;
	
	public String remark;
	
	/**
	 * 0：生效(待使用) ，1：使用中（应急状态），2：用完，3：作废,4:锁定
	 */
	public int status;
	
	public long gmtCreated;
	
	/**
	 * 限制条件(Date) false:不限制 true:限制
	 */
	public int useDateLimit;
	
	public String title;
	
	public long orderId;
	
	/**
	 * 是否校验使用日期(Date) 0:不校验 1:校验
	 */
	public int checkUseDate;
	
	public String placeName;
	
	public long presentBalance;
	
	public long userId;
	
	/**
	 * Kept as the raw string from JSON with no parsing here.
	 */
	public String useDayInWeek;
	
	public long gmtModified;
	
	/**
	 * Returns null for null or empty text, and malformed text throws JSONException from the
	 * JSONObject constructor.
	 */
	public static Api_TRADEMANAGER_VoucherEntityListResult deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return Api_TRADEMANAGER_VoucherEntityListResult.deserialize(new JSONObject(json));
	}
	
	public static Api_TRADEMANAGER_VoucherEntityListResult deserialize(JSONObject json) throws JSONException {
		// Null input, the JSON null sentinel or {} give null, so an empty object does not produce
		// a voucher with all-zero fields.
		if (json == null || json == JSONObject.NULL || json.length() < 1) {
			return null;
		}
		Api_TRADEMANAGER_VoucherEntityListResult retValue = new Api_TRADEMANAGER_VoucherEntityListResult();
		// Each string field is set only when its key is present and not JSON null, so otherwise it
		// keeps its default null.
		if (!json.isNull("placeName")) {
			retValue.placeName = json.optString("placeName", null);
		}
		if (!json.isNull("mainIconUrl")) {
			retValue.mainIconUrl = json.optString("mainIconUrl", null);
		}
		retValue.sportType = json.optLong("sportType");
		if (!json.isNull("qrCodeString")) {
			retValue.qrCodeString = json.optString("qrCodeString", null);
		}
		// Numeric fields use optInt or optLong, so a missing key, JSON null or non-numeric text
		// reads as 0, and a status of 0 is also what an absent status looks like.
		retValue.qrCodeStatus = json.optInt("qrCodeStatus");
		retValue.id = json.optLong("id");
		if (!json.isNull("title")) {
			retValue.title = json.optString("title", null);
		}
		if (!json.isNull("description")) {
			retValue.description = json.optString("description", null);
		}
		if (!json.isNull("remark")) {
			retValue.remark = json.optString("remark", null);
		}
		retValue.voucherTemplateId = json.optLong("voucherTemplateId");
		retValue.merchantId = json.optLong("merchantId");
		retValue.voucherClass = json.optInt("voucherClass");
		retValue.voucherType = json.optInt("voucherType");
		retValue.requirement = json.optLong("requirement");
		retValue.value = json.optLong("value");
		if (!json.isNull("voucherCode")) {
			retValue.voucherCode = json.optString("voucherCode", null);
		}
		// The date and time limit fields are read independently, so checkUseDate and checkUseTime
		// do not control whether the start and end values are filled.
		retValue.checkUseDate = json.optInt("checkUseDate");
		retValue.startUseDate = json.optLong("startUseDate");
		retValue.endUseDate = json.optLong("endUseDate");
		retValue.useDateLimit = json.optInt("useDateLimit");
		if (!json.isNull("useDayInWeek")) {
			retValue.useDayInWeek = json.optString("useDayInWeek", null);
		}
		retValue.checkUseTime = json.optInt("checkUseTime");
		retValue.startUseTime = json.optLong("startUseTime");
		retValue.endUseTime = json.optLong("endUseTime");
		retValue.balance = json.optLong("balance");
		retValue.presentBalance = json.optLong("presentBalance");
		retValue.status = json.optInt("status");
		retValue.userId = json.optLong("userId");
		retValue.orderId = json.optLong("orderId");
		retValue.gmtCreated = json.optLong("gmtCreated");
		retValue.gmtModified = json.optLong("gmtModified");
		JSONArray array = json.optJSONArray("entityDOList");
		if (array != null) {
			int length = array.length();
			retValue.entityDOList = new ArrayList<Api_TRADEMANAGER_VoucherTemplateEntityResult>(length);
			for (int i = 0; i < length; i++) {
				JSONObject item = array.optJSONObject(i);
				// Entries that are not objects or are empty objects are skipped, so the list can
				// be shorter than the JSON array, and [{}, {"id":1}] yields one element.
				if (item != null && item != JSONObject.NULL && item.length() > 0) {
					retValue.entityDOList.add(Api_TRADEMANAGER_VoucherTemplateEntityResult.deserialize(item));
				}
			}
		}
		return retValue;
	}
	
	/**
	 * Mirrors deserialize key for key: every number and flag is written even when 0, and null
	 * strings and a null list are left out.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject retValue = new JSONObject();
		if (placeName != null) {
			retValue.put("placeName", placeName);
		}
		if (mainIconUrl != null) {
			retValue.put("mainIconUrl", mainIconUrl);
		}
		retValue.put("sportType", sportType);
		if (qrCodeString != null) {
			retValue.put("qrCodeString", qrCodeString);
		}
		// qrCodeStatus and id are written unconditionally, so a voucher read from JSON without
		// them comes back with both set to 0.
		retValue.put("qrCodeStatus", qrCodeStatus);
		retValue.put("id", id);
		if (title != null) {
			retValue.put("title", title);
		}
		if (description != null) {
			retValue.put("description", description);
		}
		if (remark != null) {
			retValue.put("remark", remark);
		}
		retValue.put("voucherTemplateId", voucherTemplateId);
		retValue.put("merchantId", merchantId);
		retValue.put("voucherClass", voucherClass);
		retValue.put("voucherType", voucherType);
		retValue.put("requirement", requirement);
		retValue.put("value", value);
		if (voucherCode != null) {
			retValue.put("voucherCode", voucherCode);
		}
		retValue.put("checkUseDate", checkUseDate);
		retValue.put("startUseDate", startUseDate);
		retValue.put("endUseDate", endUseDate);
		retValue.put("useDateLimit", useDateLimit);
		if (useDayInWeek != null) {
			retValue.put("useDayInWeek", useDayInWeek);
		}
		retValue.put("checkUseTime", checkUseTime);
		retValue.put("startUseTime", startUseTime);
		retValue.put("endUseTime", endUseTime);
		retValue.put("balance", balance);
		retValue.put("presentBalance", presentBalance);
		retValue.put("status", status);
		retValue.put("userId", userId);
		retValue.put("orderId", orderId);
		retValue.put("gmtCreated", gmtCreated);
		retValue.put("gmtModified", gmtModified);
		// Null elements are skipped, so a list [a, null] writes an array of one, and an empty list
		// still writes [].
		if (entityDOList != null) {
			JSONArray array = new JSONArray();
			for (Api_TRADEMANAGER_VoucherTemplateEntityResult i : entityDOList) {
				if (i != null) {
					array.put(i.serialize());
				}
			}
			retValue.put("entityDOList", array);
		}
		return retValue;
	}
}
