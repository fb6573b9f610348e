/*
 * Calls activitycenter.getWeChatUserInfo with one string named code and decodes the reply into a
 * user-info result; a failed decode is logged and gives null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_WechatUserInfoResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_GetWeChatUserInfo extends BaseRequest<Api_ACTIVITYCENTER_WechatUserInfoResult>
{
	public Activitycenter_GetWeChatUserInfo(String code)
	{
		super("activitycenter.getWeChatUserInfo", 0);
		try 
		{
			// This request parameter named code is unrelated to response.code, which handleError
			// reads from the server reply.
			params.put("code", code);
		}
		catch (Exception e) 
		{
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	protected Api_ACTIVITYCENTER_WechatUserInfoResult getResult(JSONObject resultJSON) 
	{
		try 
		{
			return Api_ACTIVITYCENTER_WechatUserInfoResult.deserialize(resultJSON);
		}
		catch (Exception e) 
		{
			logger.error(e, "Api_ACTIVITYCENTER_WechatUserInfoResult deserialize failed.");
			return null ;
		}
	}
	public int handleError()
	{
		
		int code  = response.code;
		switch(code)
		{
		case 14000000: 
			break;
		}
		return response.code;
	}
}
