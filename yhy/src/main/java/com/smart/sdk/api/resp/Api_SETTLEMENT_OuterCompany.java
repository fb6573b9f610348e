/*
 * Holds one outer-company record and converts it to and from org.json objects. serialize always
 * writes every numeric field, so zero ids and limits still appear, but it writes a string key only
 * when that field is non-null. The JSONObject deserialize reads the same keys back, leaving absent
 * or JSON-null strings as null and absent numbers as 0. The String overload parses the text and
 * hands off to the JSONObject version. Because numeric keys are always written, the output of
 * serialize is never an empty object, so it always deserializes to a non-null instance.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 外部公司数据
 */
public class Api_SETTLEMENT_OuterCompany {
	//ID
	public long id;
	//所在场id
	public long placeId;
	//场名称
	public String placeName;
	//场编号
	public String placeCode;
	//城市编号
	public long cityCode;
	//城市名称
	public String cityName;
	//企业名称
	public String companyName;
	//企业识别号
	public String companyTaxNumber;
	//费用限额
	public long amountLimit;
	//联系人
	public String contact;
	//联系电话
	public String contactPhone;
	//提交人ID
	public long submitUid;
	//提交人姓名
	public String submitName;
	//修改人ID
	public long updateUid;
	//修改人姓名
	public String updateName;
	//审核状态
	public int auditStatus;
	//审核人Id
	public long auditUid;
	//审核人姓名
	public String auditName;
	//备注
	public String auditRemark;
	//是否删除
	public int isDelete;

	/**
	 * 序列化
	 */
	public JSONObject serialize() throws JSONException {
		// Keys match the field names exactly, and deserialize reads the same spelling, so renaming
		// a key on only one side silently yields 0 or null on the other.
		JSONObject data = new JSONObject();
		//ID
		data.put("id", this.id);
		//所在场id
		data.put("placeId", this.placeId);
		//场名称
		if (placeName != null) {
			// Null strings are left out rather than written as JSON null; deserialize treats a
			// missing key and a JSON null alike, so both come back as null.
			data.put("placeName", this.placeName);
		}
		//场编号
		if (placeCode != null) {
			data.put("placeCode", this.placeCode);
		}
		//城市编号
		data.put("cityCode", this.cityCode);
		//城市名称
		if (cityName != null) {
			data.put("cityName", this.cityName);
		}
		//企业名称
		if (companyName != null) {
			data.put("companyName", this.companyName);
		}
		//企业识别号
		if (companyTaxNumber != null) {
			data.put("companyTaxNumber", this.companyTaxNumber);
		}
		//费用限额
		data.put("amountLimit", this.amountLimit);
		//联系人
		if (contact != null) {
			data.put("contact", this.contact);
		}
		//联系电话
		if (contactPhone != null) {
			data.put("contactPhone", this.contactPhone);
		}
		//提交人ID
		data.put("submitUid", this.submitUid);
		//提交人姓名
		if (submitName != null) {
			data.put("submitName", this.submitName);
		}
		//修改人ID
		data.put("updateUid", this.updateUid);
		//修改人姓名
		if (updateName != null) {
			data.put("updateName", this.updateName);
		}
		//审核状态
		data.put("auditStatus", this.auditStatus);
		//审核人Id
		data.put("auditUid", this.auditUid);
		//审核人姓名
		if (auditName != null) {
			data.put("auditName", this.auditName);
		}
		//备注
		if (auditRemark != null) {
			data.put("auditRemark", this.auditRemark);
		}
		//是否删除
		data.put("isDelete", this.isDelete);
		return data;
	}

	/**
	 * 反序列化
	 */
	public static Api_SETTLEMENT_OuterCompany deserialize(JSONObject data) throws JSONException {
		// A null reference or an object with no keys yields null instead of an instance whose
		// fields are all zero or null; any object with at least one key, even an unknown one, gets
		// an instance.
		if (data == null || data == JSONObject.NULL || data.length() <= 0) {
			return null;
		}
		Api_SETTLEMENT_OuterCompany result = new Api_SETTLEMENT_OuterCompany();
		// optLong returns 0 when the key is absent or its value cannot be read as a number, so a
		// missing id cannot be told apart from id 0.
		result.id = data.optLong("id");
		result.placeId = data.optLong("placeId");
		if (!data.isNull("placeName")) {
			// The isNull check and the null default both keep the field null for a missing key or
			// JSON null; a non-string value such as a number comes back from optString as its text
			// form.
			result.placeName = data.optString("placeName", null);
		}
		if (!data.isNull("placeCode")) {
			result.placeCode = data.optString("placeCode", null);
		}
		result.cityCode = data.optLong("cityCode");
		if (!data.isNull("cityName")) {
			result.cityName = data.optString("cityName", null);
		}
		if (!data.isNull("companyName")) {
			result.companyName = data.optString("companyName", null);
		}
		if (!data.isNull("companyTaxNumber")) {
			result.companyTaxNumber = data.optString("companyTaxNumber", null);
		}
		result.amountLimit = data.optLong("amountLimit");
		if (!data.isNull("contact")) {
			result.contact = data.optString("contact", null);
		}
		if (!data.isNull("contactPhone")) {
			result.contactPhone = data.optString("contactPhone", null);
		}
		result.submitUid = data.optLong("submitUid");
		if (!data.isNull("submitName")) {
			result.submitName = data.optString("submitName", null);
		}
		result.updateUid = data.optLong("updateUid");
		if (!data.isNull("updateName")) {
			result.updateName = data.optString("updateName", null);
		}
		result.auditStatus = data.optInt("auditStatus");
		result.auditUid = data.optLong("auditUid");
		if (!data.isNull("auditName")) {
			result.auditName = data.optString("auditName", null);
		}
		if (!data.isNull("auditRemark")) {
			result.auditRemark = data.optString("auditRemark", null);
		}
		// isDelete is read as an int, matching the int that serialize writes.
		result.isDelete = data.optInt("isDelete");
		return result;
	}

	/**
	 * 反序列化
	 */
	public static Api_SETTLEMENT_OuterCompany deserialize(String strData) throws JSONException {
		if (strData == null || strData.isEmpty()) {
			return null;
		}
		// Malformed text makes the JSONObject constructor throw JSONException, which propagates to
		// the caller; only null or an empty string returns null without parsing.
		JSONObject data = new JSONObject(strData);
		return deserialize(data);
	}
}
