/*
 * Sends activitycenter.getUserActivityInviteCode with a single activityCode parameter and reads
 * the reply as a string response; a failed decode is logged and yields null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_StringResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_GetUserActivityInviteCode extends BaseRequest<Api_StringResp>
{
	public Activitycenter_GetUserActivityInviteCode(String activityCode)
	{
		// Hands BaseRequest the remote method name and the integer 8192, the same value the
		// invite-URL request uses.
		super("activitycenter.getUserActivityInviteCode", 8192);
		try 
		{
			params.put("activityCode", activityCode);
		}
		catch (Exception e) 
		{
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	protected Api_StringResp getResult(JSONObject resultJSON) 
	{
		try 
		{
			return Api_StringResp.deserialize(resultJSON);
		}
		catch (Exception e) 
		{
			logger.error(e, "Api_StringResp deserialize failed.");
			return null ;
		}
	}
	public int handleError()
	{
		
		int code  = response.code;
		switch(code)
		{
		case 14000003: 
			break;
		}
		return response.code;
	}
}
