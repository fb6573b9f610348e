/*
 * Wraps the activitycenter.getOrInc call, sending an action code plus two flags as string
 * parameters and reading back a number response; if decoding fails, the error is logged and null
 * is returned.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_NumberResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_GetOrInc extends BaseRequest<Api_NumberResp>
{
	public Activitycenter_GetOrInc(String actionCode,boolean onlyGet,boolean strict)
	{
		super("activitycenter.getOrInc", 0);
		try 
		{
			params.put("actionCode", actionCode);
			// Booleans travel as text: onlyGet=true is stored as "true" and false as "false", and
			// strict is encoded the same way on the next line.
			params.put("onlyGet", String.valueOf(onlyGet));
			params.put("strict", String.valueOf(strict));
		}
		catch (Exception e) 
		{
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	protected Api_NumberResp getResult(JSONObject resultJSON) 
	{
		try 
		{
			return Api_NumberResp.deserialize(resultJSON);
		}
		catch (Exception e) 
		{
			logger.error(e, "Api_NumberResp deserialize failed.");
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
