/*
 * Sends activitycenter.getUserActivityInviteUrl with one activityCode parameter and decodes the
 * reply as a string response, logging and returning null if that throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_StringResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_GetUserActivityInviteUrl extends BaseRequest<Api_StringResp>
{
	public Activitycenter_GetUserActivityInviteUrl(String activityCode)
	{
		// Only the method name differs from the invite-code request; the parameter, the second
		// argument 8192 and the result type all match.
		super("activitycenter.getUserActivityInviteUrl", 8192);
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
