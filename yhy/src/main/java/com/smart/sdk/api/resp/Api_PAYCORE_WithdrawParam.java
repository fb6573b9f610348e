/*
 * Holds a withdrawal request of account id, account type and amount, and converts it to and from
 * JSON with every field always written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_WithdrawParam {
	//账户id
	public long accountId;
	//账户类型
	public int accountType;
	//提现金额
	public long withdrawAmount;
	public static Api_PAYCORE_WithdrawParam deserialize(String json) throws JSONException{
		if(json == null||json.isEmpty())
			return null;
		return Api_PAYCORE_WithdrawParam.deserialize(new JSONObject(json));
	}
	
	public static Api_PAYCORE_WithdrawParam deserialize(JSONObject jobj) throws JSONException{
		if(jobj == null||jobj==JSONObject.NULL||!(jobj.length()>0))
			return null;
		Api_PAYCORE_WithdrawParam result = new Api_PAYCORE_WithdrawParam();
		result.accountId = jobj.optLong("accountId");
		result.accountType = jobj.optInt("accountType");
		// A missing amount reads as 0, the same as a request for zero. This class does no range
		// check on the value.
		result.withdrawAmount = jobj.optLong("withdrawAmount");
		return result;
	}
	
	public JSONObject serialize() throws JSONException{
		JSONObject jobj = new JSONObject();
		// Because all three keys are always present, the output is never empty and always parses
		// back to an instance.
		jobj.put("accountId",this.accountId);
		jobj.put("accountType",this.accountType);
		jobj.put("withdrawAmount",this.withdrawAmount);
		return jobj;
	}
	
}
