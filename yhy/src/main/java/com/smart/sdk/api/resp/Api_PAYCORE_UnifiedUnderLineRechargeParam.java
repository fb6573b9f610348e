/*
 * Maps an offline recharge request between JSON and public fields. String fields are optional:
 * each is read only when its key is present and non-null. Numeric fields default to 0. serialize
 * writes every numeric field but skips null strings, so a round trip keeps all values and absent
 * strings stay null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_UnifiedUnderLineRechargeParam {
	public String payChannel;
	public String phone;
	public long accountId;
	public int accountType;
	public String sourceType;
	public String recommendPhone;
	//充值金额
	public long amount;
	//备注
	public String remark;
	//收款人名称
	public String businessAccountName;
	public int placeOrgId;
	//附件url
	public String attUrl;
	public static Api_PAYCORE_UnifiedUnderLineRechargeParam deserialize(String json) throws JSONException{
		if(json == null||json.isEmpty())
			return null;
		return Api_PAYCORE_UnifiedUnderLineRechargeParam.deserialize(new JSONObject(json));
	}
	
	/**
	 * Returns null for null, JSONObject.NULL or an empty object, so callers must check the result
	 * before using it.
	 */
	public static Api_PAYCORE_UnifiedUnderLineRechargeParam deserialize(JSONObject jobj) throws JSONException{
		if(jobj == null||jobj==JSONObject.NULL||!(jobj.length()>0))
			return null;
		Api_PAYCORE_UnifiedUnderLineRechargeParam result = new Api_PAYCORE_UnifiedUnderLineRechargeParam();
		// isNull is true both for a missing key and for an explicit JSON null, and either case
		// leaves the field null. If the value is a non-string, such as a number, optString returns
		// its text form.
		if(!jobj.isNull("payChannel"))
			result.payChannel = jobj.optString("payChannel",null);
		if(!jobj.isNull("phone"))
			result.phone = jobj.optString("phone",null);
		result.accountId = jobj.optLong("accountId");
		result.accountType = jobj.optInt("accountType");
		if(!jobj.isNull("sourceType"))
			result.sourceType = jobj.optString("sourceType",null);
		if(!jobj.isNull("recommendPhone"))
			result.recommendPhone = jobj.optString("recommendPhone",null);
		// amount is read as a long with no unit conversion. A fractional JSON number such as 12.5
		// is truncated to 12 by optLong.
		result.amount = jobj.optLong("amount");
		if(!jobj.isNull("remark"))
			result.remark = jobj.optString("remark",null);
		if(!jobj.isNull("businessAccountName"))
			result.businessAccountName = jobj.optString("businessAccountName",null);
		result.placeOrgId = jobj.optInt("placeOrgId");
		if(!jobj.isNull("attUrl"))
			result.attUrl = jobj.optString("attUrl",null);
		return result;
	}
	
	public JSONObject serialize() throws JSONException{
		JSONObject jobj = new JSONObject();
		if(this.payChannel!=null)
			jobj.put("payChannel",this.payChannel);
		if(this.phone!=null)
			jobj.put("phone",this.phone);
		// accountId and accountType are always written, even when 0, so a receiver cannot tell an
		// unset id from id 0.
		jobj.put("accountId",this.accountId);
		jobj.put("accountType",this.accountType);
		if(this.sourceType!=null)
			jobj.put("sourceType",this.sourceType);
		if(this.recommendPhone!=null)
			jobj.put("recommendPhone",this.recommendPhone);
		jobj.put("amount",this.amount);
		if(this.remark!=null)
			jobj.put("remark",this.remark);
		if(this.businessAccountName!=null)
			jobj.put("businessAccountName",this.businessAccountName);
		jobj.put("placeOrgId",this.placeOrgId);
		if(this.attUrl!=null)
			jobj.put("attUrl",this.attUrl);
		return jobj;
	}
	
}
