/*
 * Converts two invite counters and one nested Api_ACTIVITYCENTER_UserInviteRecord between JSON and
 * fields, passing the nested part to that type's deserialize and serialize. The counters default
 * to 0 and are always written; the record is written only when set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_InviteUserResult
{
	public int activityInvitedCount;
	public int userInvitedCount;
	public Api_ACTIVITYCENTER_UserInviteRecord userInviteRecord;
	public static Api_ACTIVITYCENTER_InviteUserResult deserialize(String json)throws JSONException
	{
		if(json == null || json.isEmpty())return null;
		JSONObject obj = new JSONObject(json);
		return deserialize(obj);
	}
	public static Api_ACTIVITYCENTER_InviteUserResult deserialize(JSONObject obj)throws JSONException
	{
		if(obj == null || obj == JSONObject.NULL || obj.length() <= 0)return null;
		Api_ACTIVITYCENTER_InviteUserResult _ACTIVITYCENTER_InviteUserResult = new Api_ACTIVITYCENTER_InviteUserResult();
		_ACTIVITYCENTER_InviteUserResult.activityInvitedCount = obj.optInt("activityInvitedCount");
		_ACTIVITYCENTER_InviteUserResult.userInvitedCount = obj.optInt("userInvitedCount");
		// optJSONObject passes null when the key is missing or holds a non-object, so the record
		// type's handling of null decides this field.
		_ACTIVITYCENTER_InviteUserResult.userInviteRecord = Api_ACTIVITYCENTER_UserInviteRecord.deserialize(obj.optJSONObject("userInviteRecord"));
		return _ACTIVITYCENTER_InviteUserResult;
	}
	public JSONObject serialize()throws JSONException
	{
		JSONObject obj = new JSONObject();
		obj.put("activityInvitedCount",activityInvitedCount);
		obj.put("userInvitedCount",userInvitedCount);
		if(userInviteRecord != null) obj.put("userInviteRecord",userInviteRecord.serialize());
		return obj;
	}
}
