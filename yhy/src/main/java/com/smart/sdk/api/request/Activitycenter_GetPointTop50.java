/*
 * Prepares the activitycenter.getPointTop50 request from a query object, which is serialized to a
 * JSON string under the key top50Query, and maps the reply into a top-50 page result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_IntegralFissionTop50Query;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_IntegralTop50PageResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_GetPointTop50 extends BaseRequest<Api_ACTIVITYCENTER_IntegralTop50PageResult>
{
	public Activitycenter_GetPointTop50(Api_ACTIVITYCENTER_IntegralFissionTop50Query top50Query)
	{
		super("activitycenter.getPointTop50", 256);
		try 
		{
			params.put("top50Query", top50Query.serialize().toString());
		}
		catch (Exception e) 
		{
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	protected Api_ACTIVITYCENTER_IntegralTop50PageResult getResult(JSONObject resultJSON) 
	{
		try 
		{
			return Api_ACTIVITYCENTER_IntegralTop50PageResult.deserialize(resultJSON);
		}
		catch (Exception e) 
		{
			logger.error(e, "Api_ACTIVITYCENTER_IntegralTop50PageResult deserialize failed.");
			// An exception from deserialize is logged and swallowed here, so callers get null
			// instead of an exception and must check for it.
			return null ;
		}
	}
	public int handleError()
	{
		
		int code  = response.code;
		switch(code)
		{
		}
		// No code is remapped; the server's code is returned unchanged.
		return response.code;
	}
}
