/*
 * Calls activitycenter.getUserMsg with a userCode string and decodes the reply into a user message
 * record; a decode failure is logged and returns null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_UserMsgRecord;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_GetUserMsg extends BaseRequest<Api_ACTIVITYCENTER_UserMsgRecord>
{
	public Activitycenter_GetUserMsg(String userCode)
	{
		// Unlike the invite-code and invite-URL requests, this one passes 0 as the second
		// BaseRequest argument.
		super("activitycenter.getUserMsg", 0);
		try 
		{
			params.put("userCode", userCode);
		}
		catch (Exception e) 
		{
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	protected Api_ACTIVITYCENTER_UserMsgRecord getResult(JSONObject resultJSON) 
	{
		try 
		{
			return Api_ACTIVITYCENTER_UserMsgRecord.deserialize(resultJSON);
		}
		catch (Exception e) 
		{
			logger.error(e, "Api_ACTIVITYCENTER_UserMsgRecord deserialize failed.");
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
