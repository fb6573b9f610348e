/*
 * Requests activitycenter.getProgrammerBaseInfo for an activity code and decodes the reply into a
 * programmer base-info object, returning null after logging when decoding throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ProgrammerBaseInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_GetProgrammerBaseInfo extends BaseRequest<Api_ACTIVITYCENTER_ProgrammerBaseInfo>
{
	public Activitycenter_GetProgrammerBaseInfo(String activityCode)
	{
		super("activitycenter.getProgrammerBaseInfo", 0);
		try 
		{
			params.put("activityCode", activityCode);
		}
		catch (Exception e) 
		{
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	protected Api_ACTIVITYCENTER_ProgrammerBaseInfo getResult(JSONObject resultJSON) 
	{
		try 
		{
			return Api_ACTIVITYCENTER_ProgrammerBaseInfo.deserialize(resultJSON);
		}
		catch (Exception e) 
		{
			logger.error(e, "Api_ACTIVITYCENTER_ProgrammerBaseInfo deserialize failed.");
			return null ;
		}
	}
	public int handleError()
	{
		
		int code  = response.code;
		switch(code)
		{
		case 14000003: 
			// Code 14000003 only breaks out of the switch, so it is returned unchanged below, as
			// is every other code, and callers still need to handle it themselves.
			break;
		}
		return response.code;
	}
}
