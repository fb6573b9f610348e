/*
 * Wraps a single optional phone string for JSON transport, reading it from text or a JSONObject
 * and writing it back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_UnifiedRechargeTargetListParam {
	public String phone;
	
	public static Api_PAYCORE_UnifiedRechargeTargetListParam deserialize(String json) throws JSONException{
		if(json == null||json.isEmpty())
			return null;
		return Api_PAYCORE_UnifiedRechargeTargetListParam.deserialize(new JSONObject(json));
	}
	
	public static Api_PAYCORE_UnifiedRechargeTargetListParam deserialize(JSONObject jobj) throws JSONException{
		// An empty object {} yields null, not an instance with a null phone.
		if(jobj == null||jobj==JSONObject.NULL||!(jobj.length()>0))
			return null;
		Api_PAYCORE_UnifiedRechargeTargetListParam result = new Api_PAYCORE_UnifiedRechargeTargetListParam();
		if(!jobj.isNull("phone"))
			result.phone = jobj.optString("phone",null);
		return result;
	}
	
	public JSONObject serialize() throws JSONException{
		JSONObject jobj = new JSONObject();
		// A null phone is left out of the output. Serializing and then deserializing such an
		// instance returns null, because the written object is empty.
		if(this.phone!=null)
			jobj.put("phone",this.phone);
		return jobj;
	}
	
}
