/*
 * Requests activitycenter.getWorldCupActivityResult for an activity code and a numeric join id,
 * both sent as strings, and decodes the reply, yielding null if deserialization throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_WorldCupActivityResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_GetWorldCupActivityResult extends BaseRequest<Api_ACTIVITYCENTER_WorldCupActivityResult>
{
	public Activitycenter_GetWorldCupActivityResult(String activityCode,long joinId)
	{
		super("activitycenter.getWorldCupActivityResult", 0);
		try 
		{
			params.put("activityCode", activityCode);
			// The long is written in decimal text, so joinId 1024 is sent as "1024"; a negative id
			// such as -5 becomes "-5".
			params.put("joinId", String.valueOf(joinId));
		}
		catch (Exception e) 
		{
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	protected Api_ACTIVITYCENTER_WorldCupActivityResult getResult(JSONObject resultJSON) 
	{
		try 
		{
			return Api_ACTIVITYCENTER_WorldCupActivityResult.deserialize(resultJSON);
		}
		catch (Exception e) 
		{
			logger.error(e, "Api_ACTIVITYCENTER_WorldCupActivityResult deserialize failed.");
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
