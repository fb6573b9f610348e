/*
 * Carries an invited user's phone and a user code as two optional text fields. They are read from
 * JSON text or a JSONObject and written back with absent values omitted, and null, empty or
 * key-less input deserializes to null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_InviteUser
{
	public String invitedUserPhone;
	public String userCode;
	public static Api_ACTIVITYCENTER_InviteUser deserialize(String json)throws JSONException
	{
		if(json == null || json.isEmpty())return null;
		JSONObject obj = new JSONObject(json);
		return deserialize(obj);
	}
	public static Api_ACTIVITYCENTER_InviteUser deserialize(JSONObject obj)throws JSONException
	{
		if(obj == null || obj == JSONObject.NULL || obj.length() <= 0)return null;
		Api_ACTIVITYCENTER_InviteUser _ACTIVITYCENTER_InviteUser = new Api_ACTIVITYCENTER_InviteUser();
		// isNull covers both a missing key and an explicit null, so the field keeps its null
		// default in either case.
		if(!obj.isNull("invitedUserPhone")) _ACTIVITYCENTER_InviteUser.invitedUserPhone = obj.optString("invitedUserPhone",null);
		if(!obj.isNull("userCode")) _ACTIVITYCENTER_InviteUser.userCode = obj.optString("userCode",null);
		return _ACTIVITYCENTER_InviteUser;
	}
	public JSONObject serialize()throws JSONException
	{
		JSONObject obj = new JSONObject();
		if(invitedUserPhone != null) obj.put("invitedUserPhone",invitedUserPhone);
		if(userCode != null) obj.put("userCode",userCode);
		return obj;
	}
}
