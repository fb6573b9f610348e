/*
 * Carries the editable fields of an outer company as a request parameter and converts them to and
 * from JSON, following the same pattern as Api_SETTLEMENT_OuterCompany. It omits the place name
 * and code, the submitter, updater and auditor ids. Numbers and the boolean are always written,
 * and strings only when non-null. deserialize reads them back with 0, false or null for anything
 * missing. Unlike the record type, isDelete is a boolean here, so it is sent as JSON true or false
 * rather than a number.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 外部公司参数
 */
public class Api_SETTLEMENT_OuterCompanyParam {
	//id
	public long id;
	//所在场id
	public long placeId;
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
	//提交人姓名
	public String submitName;
	//修改人姓名
	public String updateName;
	//审核状态
	public int auditStatus;
	//审核人姓名
	public String auditName;
	//备注
	public String auditRemark;
	//是否删除
	public boolean isDelete;

	/**
	 * 序列化
	 */
	public JSONObject serialize() throws JSONException {
		// Since id, placeId, cityCode, amountLimit, auditStatus and isDelete are always written,
		// even a freshly created instance serializes to a non-empty object, and that object
		// deserializes to an instance rather than null.
		JSONObject data = new JSONObject();
		//id
		data.put("id", this.id);
		//所在场id
		data.put("placeId", this.placeId);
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
		//提交人姓名
		if (submitName != null) {
			data.put("submitName", this.submitName);
		}
		//修改人姓名
		if (updateName != null) {
			data.put("updateName", this.updateName);
		}
		//审核状态
		data.put("auditStatus", this.auditStatus);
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
	public static Api_SETTLEMENT_OuterCompanyParam deserialize(JSONObject data)
			throws JSONException {
		// Null input or an object with no keys gives null rather than a default instance.
		if (data == null || data == JSONObject.NULL || data.length() <= 0) {
			return null;
		}
		Api_SETTLEMENT_OuterCompanyParam result = new Api_SETTLEMENT_OuterCompanyParam();
		// A missing id reads back as 0, the same value an unset field serializes to, so the
		// receiver cannot tell the two apart.
		result.id = data.optLong("id");
		result.placeId = data.optLong("placeId");
		result.cityCode = data.optLong("cityCode");
		if (!data.isNull("cityName")) {
			// Missing or JSON-null strings stay null; the null default passed to optString applies
			// the same rule to both cases.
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
		if (!data.isNull("submitName")) {
			result.submitName = data.optString("submitName", null);
		}
		if (!data.isNull("updateName")) {
			result.updateName = data.optString("updateName", null);
		}
		result.auditStatus = data.optInt("auditStatus");
		if (!data.isNull("auditName")) {
			result.auditName = data.optString("auditName", null);
		}
		if (!data.isNull("auditRemark")) {
			result.auditRemark = data.optString("auditRemark", null);
		}
		// optBoolean yields true only for a JSON true or a string equal to "true" ignoring case; a
		// numeric value such as 1 reads as false.
		result.isDelete = data.optBoolean("isDelete");
		return result;
	}

	/**
	 * 反序列化
	 */
	public static Api_SETTLEMENT_OuterCompanyParam deserialize(String strData)
			throws JSONException {
		if (strData == null || strData.isEmpty()) {
			return null;
		}
		// Parse errors surface as JSONException; null or empty text returns null before any
		// parsing.
		JSONObject data = new JSONObject(strData);
		return deserialize(data);
	}
}
