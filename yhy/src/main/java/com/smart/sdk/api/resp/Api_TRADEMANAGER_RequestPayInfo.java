/*
 * Carries payment cashier request details between JSON and Java: channel, URLs, source type,
 * device and account identifiers. The six string fields are read only when their key is present
 * and non-null, and written only when non-null. placeCardId, accountId and accountType are always
 * read and written, and default to 0 when absent.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RequestPayInfo
 * @Description 第三方支付收银台信息
 *
 */
public class Api_TRADEMANAGER_RequestPayInfo{
	/** ALIPAY_MOBILE_1  */
	public String payChannel;
	/** 1231561  */
	public String returnUrl;
	/** 1231561  */
	public String showUrl;
	/** 1231561  */
	public String paySourceType;
	/** 12343  */
	public long placeCardId;
	/** 12331  */
	public String openId;
	/** 12331  */
	public String deviceCode;
	/** 231231  */
	public long accountId;
	/** 2  */
	public int accountType;

	/**
	 * Empty or null text returns null without parsing; any other text must be a JSON object, or
	 * the constructor throws JSONException.
	 */
	public static Api_TRADEMANAGER_RequestPayInfo deserialize(final String jsonStr) throws JSONException{
		if(jsonStr == null || jsonStr.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}

	public static Api_TRADEMANAGER_RequestPayInfo deserialize(final JSONObject json) throws JSONException{
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_TRADEMANAGER_RequestPayInfo model = new Api_TRADEMANAGER_RequestPayInfo();
		// optString converts a non-string value with toString, so a numeric payChannel such as 1
		// is read as "1".
		if(!json.isNull("payChannel")){
			model.payChannel = json.optString("payChannel", null);
		}
		if(!json.isNull("returnUrl")){
			model.returnUrl = json.optString("returnUrl", null);
		}
		if(!json.isNull("showUrl")){
			model.showUrl = json.optString("showUrl", null);
		}
		if(!json.isNull("paySourceType")){
			model.paySourceType = json.optString("paySourceType", null);
		}
		// optLong returns 0 both for a missing key and for a value it cannot convert, so a stored
		// 0 cannot be told apart from an absent one.
		model.placeCardId = json.optLong("placeCardId");
		if(!json.isNull("openId")){
			model.openId = json.optString("openId", null);
		}
		if(!json.isNull("deviceCode")){
			model.deviceCode = json.optString("deviceCode", null);
		}
		model.accountId = json.optLong("accountId");
		model.accountType = json.optInt("accountType");
		return model;
	}

	/**
	 * Null strings are omitted rather than written as JSON null, so a reader of this output sees
	 * them as absent keys.
	 */
	public JSONObject serialize() throws JSONException{
		final JSONObject json = new JSONObject();
		if(this.payChannel != null){
			json.put("payChannel", this.payChannel);
		}
		if(this.returnUrl != null){
			json.put("returnUrl", this.returnUrl);
		}
		if(this.showUrl != null){
			json.put("showUrl", this.showUrl);
		}
		if(this.paySourceType != null){
			json.put("paySourceType", this.paySourceType);
		}
		json.put("placeCardId", this.placeCardId);
		if(this.openId != null){
			json.put("openId", this.openId);
		}
		if(this.deviceCode != null){
			json.put("deviceCode", this.deviceCode);
		}
		json.put("accountId", this.accountId);
		json.put("accountType", this.accountType);
		return json;
	}

}
