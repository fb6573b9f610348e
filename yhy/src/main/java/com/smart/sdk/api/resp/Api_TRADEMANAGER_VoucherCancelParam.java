/*
 * Converts a voucher cancel parameter, two ids and an optional remark, between JSON and public
 * fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherCancelParam {
	
	/**
	 * 作废券传入的备注信息
	 */
	public String remark;
	
	/**
	 * 商家id userID
	 */
	public long userID;
	
	/**
	 * 票券ID
	 */
	public long voucherId;
	
	public static Api_TRADEMANAGER_VoucherCancelParam deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return Api_TRADEMANAGER_VoucherCancelParam.deserialize(new JSONObject(json));
	}
	
	public static Api_TRADEMANAGER_VoucherCancelParam deserialize(JSONObject json) throws JSONException {
		// Null input, the JSON null sentinel or {} give null rather than an object with zero ids.
		if (json == null || json == JSONObject.NULL || json.length() < 1) {
			return null;
		}
		Api_TRADEMANAGER_VoucherCancelParam retValue = new Api_TRADEMANAGER_VoucherCancelParam();
		// Missing ids read as 0, and remark stays null when absent or JSON null.
		retValue.userID = json.optLong("userID");
		retValue.voucherId = json.optLong("voucherId");
		if (!json.isNull("remark")) {
			retValue.remark = json.optString("remark", null);
		}
		return retValue;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject retValue = new JSONObject();
		// Both ids are always written, even when 0, while a null remark is left out, so reading
		// and writing {"voucherId":7} gives {"userID":0,"voucherId":7}.
		retValue.put("userID", userID);
		retValue.put("voucherId", voucherId);
		if (remark != null) {
			retValue.put("remark", remark);
		}
		return retValue;
	}
}
