/*
 * Calls activitycenter.integralFissionHome with one activityCode parameter and decodes the reply
 * into a home-page result, logging and returning null when deserialization fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_IntegralFissionHomeResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_IntegralFissionHome extends BaseRequest<Api_ACTIVITYCENTER_IntegralFissionHomeResult>
{
	public Activitycenter_IntegralFissionHome(String activityCode)
	{
		super("activitycenter.integralFissionHome", 8192);
		try 
		{
			params.put("activityCode", activityCode);
		}
		catch (Exception e) 
		{
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	protected Api_ACTIVITYCENTER_IntegralFissionHomeResult getResult(JSONObject resultJSON) 
	{
		try 
		{
			return Api_ACTIVITYCENTER_IntegralFissionHomeResult.deserialize(resultJSON);
		}
		catch (Exception e) 
		{
			logger.error(e, "Api_ACTIVITYCENTER_IntegralFissionHomeResult deserialize failed.");
			return null ;
		}
	}
	public int handleError()
	{
		
		int code  = response.code;
		switch(code)
		{
		}
		// Nothing in the empty switch alters the code, so the server's value is returned as is.
		return response.code;
	}
}
