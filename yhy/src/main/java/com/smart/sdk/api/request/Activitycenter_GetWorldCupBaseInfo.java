/*
 * Sends activitycenter.getWorldCupBaseInfo with one activityCode parameter and decodes the reply
 * into a base-info object; decode errors are logged and null is returned.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_WorldCupBaseInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_GetWorldCupBaseInfo extends BaseRequest<Api_ACTIVITYCENTER_WorldCupBaseInfo>
{
	public Activitycenter_GetWorldCupBaseInfo(String activityCode)
	{
		super("activitycenter.getWorldCupBaseInfo", 0);
		try 
		{
			params.put("activityCode", activityCode);
		}
		catch (Exception e) 
		{
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	protected Api_ACTIVITYCENTER_WorldCupBaseInfo getResult(JSONObject resultJSON) 
	{
		try 
		{
			return Api_ACTIVITYCENTER_WorldCupBaseInfo.deserialize(resultJSON);
		}
		catch (Exception e) 
		{
			logger.error(e, "Api_ACTIVITYCENTER_WorldCupBaseInfo deserialize failed.");
			return null ;
		}
	}
	public int handleError()
	{
		
		int code  = response.code;
		switch(code)
		{
		// 14000003 only breaks, so it and every other code are returned as received.
		case 14000003: 
			break;
		}
		return response.code;
	}
}
