/*
 * Sends activitycenter.getWeChatShareSignatureInfo with a single url parameter and decodes the
 * reply into a share-info result, returning null after logging if deserialization throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_WechatShareInfoResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_GetWeChatShareSignatureInfo extends BaseRequest<Api_ACTIVITYCENTER_WechatShareInfoResult>
{
	public Activitycenter_GetWeChatShareSignatureInfo(String url)
	{
		super("activitycenter.getWeChatShareSignatureInfo", 0);
		try 
		{
			params.put("url", url);
		}
		catch (Exception e) 
		{
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	protected Api_ACTIVITYCENTER_WechatShareInfoResult getResult(JSONObject resultJSON) 
	{
		try 
		{
			return Api_ACTIVITYCENTER_WechatShareInfoResult.deserialize(resultJSON);
		}
		catch (Exception e) 
		{
			logger.error(e, "Api_ACTIVITYCENTER_WechatShareInfoResult deserialize failed.");
			return null ;
		}
	}
	public int handleError()
	{
		
		int code  = response.code;
		switch(code)
		{
		// 14000000 is listed but only breaks, so handleError returns it, like every other code,
		// untouched.
		case 14000000: 
			break;
		}
		return response.code;
	}
}
