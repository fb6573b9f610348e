/*
 * Carries filters and paging for a withdrawal search: time ranges, user and partner identifiers,
 * transaction and batch numbers, payment type and status. Numeric filters read as 0 when absent
 * and are always written, even at 0. The three strings are read only when present and written only
 * when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_WithdrawQueryParam {
	//提交申请开始时间
	public long beginTime;
	//提交申请结束时间
	public long endTime;
	//打款时间起
	public long paymentBeginTime;
	//打款时间止
	public long paymentEndTime;
	//用户id
	public long userId;
	//用户名
	public String username;
	//手机号
	public String phone;
	//合作商id
	public String partnerId;
	//交易号
	public long tsnNo;
	//支付方式
	public int payType;
	//批次号id
	public long batchNo;
	//状态
	public int status;
	public int pageNo;
	public int pageSize;
	public static Api_PAYCORE_WithdrawQueryParam deserialize(String json) throws JSONException{
		if(json == null||json.isEmpty())
			return null;
		return Api_PAYCORE_WithdrawQueryParam.deserialize(new JSONObject(json));
	}
	
	public static Api_PAYCORE_WithdrawQueryParam deserialize(JSONObject jobj) throws JSONException{
		if(jobj == null||jobj==JSONObject.NULL||!(jobj.length()>0))
			return null;
		Api_PAYCORE_WithdrawQueryParam result = new Api_PAYCORE_WithdrawQueryParam();
		// No check enforces beginTime <= endTime or paymentBeginTime <= paymentEndTime; the values
		// pass through as given.
		result.beginTime = jobj.optLong("beginTime");
		result.endTime = jobj.optLong("endTime");
		result.paymentBeginTime = jobj.optLong("paymentBeginTime");
		result.paymentEndTime = jobj.optLong("paymentEndTime");
		result.userId = jobj.optLong("userId");
		// The key here is "username" in lower case, while Api_PAYCORE_Withdraw uses "userName", so
		// the two objects do not share that key.
		if(!jobj.isNull("username"))
			result.username = jobj.optString("username",null);
		if(!jobj.isNull("phone"))
			result.phone = jobj.optString("phone",null);
		if(!jobj.isNull("partnerId"))
			result.partnerId = jobj.optString("partnerId",null);
		result.tsnNo = jobj.optLong("tsnNo");
		result.payType = jobj.optInt("payType");
		result.batchNo = jobj.optLong("batchNo");
		result.status = jobj.optInt("status");
		// pageNo and pageSize default to 0 when missing, and nothing here substitutes another
		// value.
		result.pageNo = jobj.optInt("pageNo");
		result.pageSize = jobj.optInt("pageSize");
		return result;
	}
	
	public JSONObject serialize() throws JSONException{
		JSONObject jobj = new JSONObject();
		// Every numeric filter is written even at 0, so a receiver sees "status":0 and cannot tell
		// it from an unset filter by whether the key is present.
		jobj.put("beginTime",this.beginTime);
		jobj.put("endTime",this.endTime);
		jobj.put("paymentBeginTime",this.paymentBeginTime);
		jobj.put("paymentEndTime",this.paymentEndTime);
		jobj.put("userId",this.userId);
		if(this.username!=null)
			jobj.put("username",this.username);
		if(this.phone!=null)
			jobj.put("phone",this.phone);
		if(this.partnerId!=null)
			jobj.put("partnerId",this.partnerId);
		jobj.put("tsnNo",this.tsnNo);
		jobj.put("payType",this.payType);
		jobj.put("batchNo",this.batchNo);
		jobj.put("status",this.status);
		jobj.put("pageNo",this.pageNo);
		jobj.put("pageSize",this.pageSize);
		return jobj;
	}
	
}
