/*
 * Describes a device registration for push messages (id, registration id, phone number, iOS device
 * token, tag, alias and a phone brand code) and converts it to and from org.json objects. The
 * String overload parses and forwards. The JSONObject overload reads the five string fields only
 * when present and non-null, and reads the two numeric fields with a default of 0. serialize
 * writes the strings only when non-null and the numbers always.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_MSGCENTER_MsgRelevanceInfo {

	/** 消息id*/
	public long id;

	/** 应用标识
Android 个推填写包名*/
	public String registrationId;

	/** 手机号*/
	public String phoneNum;

	/** ios deviceToken*/
	public String deviceToken;

	/** 标签*/
	public String tag;

	/** 别名*/
	public String alias;

	/** 手机品牌 0：ios；1：华为；2：vivo；3：oppo；4：小米*/
	public int phoneBrand;

	public static Api_MSGCENTER_MsgRelevanceInfo deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	public static Api_MSGCENTER_MsgRelevanceInfo deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		Api_MSGCENTER_MsgRelevanceInfo vo = new  Api_MSGCENTER_MsgRelevanceInfo();
		vo.id = json.optLong("id");
		// Each string key follows the same pattern: a missing or JSON-null value leaves the field
		// null, and optString turns numbers or booleans into their text form.
		if (!json.isNull("registrationId")) {
			vo.registrationId = json.optString("registrationId", null);
		}
		if (!json.isNull("phoneNum")) {
			vo.phoneNum = json.optString("phoneNum", null);
		}
		if (!json.isNull("deviceToken")) {
			vo.deviceToken = json.optString("deviceToken", null);
		}
		if (!json.isNull("tag")) {
			vo.tag = json.optString("tag", null);
		}
		if (!json.isNull("alias")) {
			vo.alias = json.optString("alias", null);
		}
		// A missing phoneBrand reads as 0, the same code the field comment gives for iOS, so an
		// absent brand cannot be told apart from iOS.
		vo.phoneBrand = json.optInt("phoneBrand");
		return vo;
	}

	public JSONObject serialize() throws JSONException {

		JSONObject json = new JSONObject();

		json.put("id", this.id);

		if (this.registrationId != null) {
			json.put("registrationId", this.registrationId);
		}

		if (this.phoneNum != null) {
			json.put("phoneNum", this.phoneNum);
		}

		if (this.deviceToken != null) {
			json.put("deviceToken", this.deviceToken);
		}

		if (this.tag != null) {
			json.put("tag", this.tag);
		}

		if (this.alias != null) {
			json.put("alias", this.alias);
		}

		// id and phoneBrand are always written, so a default 0 is sent as a real value.
		json.put("phoneBrand", this.phoneBrand);

		return json;
	
	}

}
