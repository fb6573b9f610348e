/*
 * Sends activitycenter.inviteUser with an invite object serialized to a JSON string under the key
 * inviteUser, and decodes the reply into an invite result; decode failures are logged and produce
 * null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_InviteUser;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_InviteUserResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_InviteUser extends BaseRequest<Api_ACTIVITYCENTER_InviteUserResult>
{
	public Activitycenter_InviteUser(Api_ACTIVITYCENTER_InviteUser inviteUser)
	{
		super("activitycenter.inviteUser", 0);
		try 
		{
			// Any exception here, including a NullPointerException from a null inviteUser, is
			// rethrown as LocalException SERIALIZE_ERROR 1020.
			params.put("inviteUser", inviteUser.serialize().toString());
		}
		catch (Exception e) 
		{
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	protected Api_ACTIVITYCENTER_InviteUserResult getResult(JSONObject resultJSON) 
	{
		try 
		{
			return Api_ACTIVITYCENTER_InviteUserResult.deserialize(resultJSON);
		}
		catch (Exception e) 
		{
			logger.error(e, "Api_ACTIVITYCENTER_InviteUserResult deserialize failed.");
			return null ;
		}
	}
	public int handleError()
	{
		
		int code  = response.code;
		switch(code)
		{
		}
		return response.code;
	}
}
