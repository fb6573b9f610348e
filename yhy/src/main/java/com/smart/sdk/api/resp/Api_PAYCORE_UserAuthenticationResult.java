/*
 * Carries the outcome of a single identity-verification call: a success flag, an error code and
 * message, the two image paths, name, code, status and remark. Strings are read only when present
 * and non-null. Numbers and the flag fall back to 0 or false.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_UserAuthenticationResult {
	public boolean success;
	public String errorMsg;
	public int errorCode;
	public String frontImagePath;
	public String backImagePath;
	public String userName;
	public String userCode;
	public int status;
	public String remark;
	public static Api_PAYCORE_UserAuthenticationResult deserialize(String json) throws JSONException{
		if(json == null||json.isEmpty())
			return null;
		return Api_PAYCORE_UserAuthenticationResult.deserialize(new JSONObject(json));
	}
	
	public static Api_PAYCORE_UserAuthenticationResult deserialize(JSONObject jobj) throws JSONException{
		if(jobj == null||jobj==JSONObject.NULL||!(jobj.length()>0))
			return null;
		Api_PAYCORE_UserAuthenticationResult result = new Api_PAYCORE_UserAuthenticationResult();
		// success defaults to false when missing or not readable as a boolean, so a response
		// lacking the key reads the same as a failure.
		result.success = jobj.optBoolean("success");
		if(!jobj.isNull("errorMsg"))
			result.errorMsg = jobj.optString("errorMsg",null);
		// errorCode reads as 0 when absent, the same value as an explicit 0.
		result.errorCode = jobj.optInt("errorCode");
		if(!jobj.isNull("frontImagePath"))
			result.frontImagePath = jobj.optString("frontImagePath",null);
		if(!jobj.isNull("backImagePath"))
			result.backImagePath = jobj.optString("backImagePath",null);
		if(!jobj.isNull("userName"))
			result.userName = jobj.optString("userName",null);
		if(!jobj.isNull("userCode"))
			result.userCode = jobj.optString("userCode",null);
		result.status = jobj.optInt("status");
		if(!jobj.isNull("remark"))
			result.remark = jobj.optString("remark",null);
		return result;
	}
	
	public JSONObject serialize() throws JSONException{
		JSONObject jobj = new JSONObject();
		// success, errorCode and status are always written, and the five strings only when
		// non-null. A default instance therefore serializes to
		// {"success":false,"errorCode":0,"status":0}.
		jobj.put("success",this.success);
		if(this.errorMsg!=null)
			jobj.put("errorMsg",this.errorMsg);
		jobj.put("errorCode",this.errorCode);
		if(this.frontImagePath!=null)
			jobj.put("frontImagePath",this.frontImagePath);
		if(this.backImagePath!=null)
			jobj.put("backImagePath",this.backImagePath);
		if(this.userName!=null)
			jobj.put("userName",this.userName);
		if(this.userCode!=null)
			jobj.put("userCode",this.userCode);
		jobj.put("status",this.status);
		if(this.remark!=null)
			jobj.put("remark",this.remark);
		return jobj;
	}
	
}
