/*
 * Models one withdrawal entry with amount, fee, payment, account, audit and user fields, and
 * converts it to and from a flat JSON object. The withdrawal list result parses each array element
 * through the JSONObject deserialize here and writes each entry with serialize. Amounts and times
 * are longs that read as 0 when missing. They are stored as given, with no arithmetic linking
 * withdrawAmount, serviceFee and payAmount.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_Withdraw {
	public int id;
	//提现时间
	public long withdrawTime;
	//提现金额
	public long withdrawAmount;
	//手续费
	public long serviceFee;
	//实付金额
	public long payAmount;
	//支付方式
	public int payType;
	//账户id
	public long accountId;
	//账户类型
	public int acountType;
	//审核状态
	public int auditStatus;
	//余额
	public long balance;
	//用户id
	public long userId;
	//用户名
	public String userName;
	//手机号
	public String phone;
	//合作商id
	public String partnerId;
	//交易时间
	public long dealTime;
	//审批人id
	public long operateId;
	//备注
	public String remark;
	//状态
	public int status;
	//提现批次
	public String withdrawNm;
	public static Api_PAYCORE_Withdraw deserialize(String json) throws JSONException{
		if(json == null||json.isEmpty())
			return null;
		return Api_PAYCORE_Withdraw.deserialize(new JSONObject(json));
	}
	
	public static Api_PAYCORE_Withdraw deserialize(JSONObject jobj) throws JSONException{
		if(jobj == null||jobj==JSONObject.NULL||!(jobj.length()>0))
			return null;
		Api_PAYCORE_Withdraw result = new Api_PAYCORE_Withdraw();
		// Each primitive is read with optInt or optLong, which yield 0 for a missing, null or
		// non-numeric value, so a bad field type never makes this method throw.
		result.id = jobj.optInt("id");
		result.withdrawTime = jobj.optLong("withdrawTime");
		result.withdrawAmount = jobj.optLong("withdrawAmount");
		result.serviceFee = jobj.optLong("serviceFee");
		result.payAmount = jobj.optLong("payAmount");
		result.payType = jobj.optInt("payType");
		result.accountId = jobj.optLong("accountId");
		// The key "acountType" is used both here and in serialize, while the param classes use
		// "accountType". A payload built for one therefore does not fill this field in the other.
		result.acountType = jobj.optInt("acountType");
		result.auditStatus = jobj.optInt("auditStatus");
		result.balance = jobj.optLong("balance");
		result.userId = jobj.optLong("userId");
		if(!jobj.isNull("userName"))
			result.userName = jobj.optString("userName",null);
		if(!jobj.isNull("phone"))
			result.phone = jobj.optString("phone",null);
		if(!jobj.isNull("partnerId"))
			result.partnerId = jobj.optString("partnerId",null);
		result.dealTime = jobj.optLong("dealTime");
		result.operateId = jobj.optLong("operateId");
		if(!jobj.isNull("remark"))
			result.remark = jobj.optString("remark",null);
		result.status = jobj.optInt("status");
		if(!jobj.isNull("withdrawNm"))
			result.withdrawNm = jobj.optString("withdrawNm",null);
		return result;
	}
	
	public JSONObject serialize() throws JSONException{
		JSONObject jobj = new JSONObject();
		// All fourteen numeric fields are always written, even as 0, and the five strings only
		// when non-null. The output is never empty, so it always parses back to an instance.
		jobj.put("id",this.id);
		jobj.put("withdrawTime",this.withdrawTime);
		jobj.put("withdrawAmount",this.withdrawAmount);
		jobj.put("serviceFee",this.serviceFee);
		jobj.put("payAmount",this.payAmount);
		jobj.put("payType",this.payType);
		jobj.put("accountId",this.accountId);
		jobj.put("acountType",this.acountType);
		jobj.put("auditStatus",this.auditStatus);
		jobj.put("balance",this.balance);
		jobj.put("userId",this.userId);
		if(this.userName!=null)
			jobj.put("userName",this.userName);
		if(this.phone!=null)
			jobj.put("phone",this.phone);
		if(this.partnerId!=null)
			jobj.put("partnerId",this.partnerId);
		jobj.put("dealTime",this.dealTime);
		jobj.put("operateId",this.operateId);
		if(this.remark!=null)
			jobj.put("remark",this.remark);
		jobj.put("status",this.status);
		if(this.withdrawNm!=null)
			jobj.put("withdrawNm",this.withdrawNm);
		return jobj;
	}
	
}
