/*
 * Holds one identity-verification record: two image paths, a name and code, a status, and submit
 * and audit details. It converts the record to and from JSON. The list result class passes each
 * array element through the JSONObject deserialize here and calls serialize for each list entry.
 * The timestamps gmtSubmit and gmtAudit are plain longs that read as 0 when missing.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_UserAuthentication {
	public long id;
	public String frontImagePath;
	public String backImagePath;
	public String userName;
	public String userCode;
	public int status;
	public long gmtSubmit;
	public long auditUserId;
	public String auditUserName;
	public long gmtAudit;
	public String remark;
	public static Api_PAYCORE_UserAuthentication deserialize(String json) throws JSONException{
		if(json == null||json.isEmpty())
			return null;
		return Api_PAYCORE_UserAuthentication.deserialize(new JSONObject(json));
	}
	
	/**
	 * The list result class skips empty elements before calling here, so in that path the
	 * null-on-empty branch is not reached.
	 */
	public static Api_PAYCORE_UserAuthentication deserialize(JSONObject jobj) throws JSONException{
		if(jobj == null||jobj==JSONObject.NULL||!(jobj.length()>0))
			return null;
		Api_PAYCORE_UserAuthentication result = new Api_PAYCORE_UserAuthentication();
		result.id = jobj.optLong("id");
		if(!jobj.isNull("frontImagePath"))
			result.frontImagePath = jobj.optString("frontImagePath",null);
		if(!jobj.isNull("backImagePath"))
			result.backImagePath = jobj.optString("backImagePath",null);
		if(!jobj.isNull("userName"))
			result.userName = jobj.optString("userName",null);
		if(!jobj.isNull("userCode"))
			result.userCode = jobj.optString("userCode",null);
		// status, gmtSubmit, auditUserId and gmtAudit fall back to 0 when absent or not numeric.
		// No field records whether the key was present.
		result.status = jobj.optInt("status");
		result.gmtSubmit = jobj.optLong("gmtSubmit");
		result.auditUserId = jobj.optLong("auditUserId");
		if(!jobj.isNull("auditUserName"))
			result.auditUserName = jobj.optString("auditUserName",null);
		result.gmtAudit = jobj.optLong("gmtAudit");
		if(!jobj.isNull("remark"))
			result.remark = jobj.optString("remark",null);
		return result;
	}
	
	public JSONObject serialize() throws JSONException{
		JSONObject jobj = new JSONObject();
		// id is always written, so the result is never empty and feeding it back to deserialize
		// never returns null.
		jobj.put("id",this.id);
		if(this.frontImagePath!=null)
			jobj.put("frontImagePath",this.frontImagePath);
		if(this.backImagePath!=null)
			jobj.put("backImagePath",this.backImagePath);
		if(this.userName!=null)
			jobj.put("userName",this.userName);
		if(this.userCode!=null)
			jobj.put("userCode",this.userCode);
		jobj.put("status",this.status);
		jobj.put("gmtSubmit",this.gmtSubmit);
		jobj.put("auditUserId",this.auditUserId);
		if(this.auditUserName!=null)
			jobj.put("auditUserName",this.auditUserName);
		jobj.put("gmtAudit",this.gmtAudit);
		if(this.remark!=null)
			jobj.put("remark",this.remark);
		return jobj;
	}
	
}
