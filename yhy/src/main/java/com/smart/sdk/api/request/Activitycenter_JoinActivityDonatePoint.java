/*
 * Sends activitycenter.joinActivityDonatePoint using the same join object type as the plain join
 * request, but under the key joinActivityDonatePoint. The reply is decoded into a grant-point
 * result, with logging and null on failure.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_JoinActivity;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_JoinActivityGrantPointResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_JoinActivityDonatePoint extends BaseRequest<Api_ACTIVITYCENTER_JoinActivityGrantPointResult>
{
	public Activitycenter_JoinActivityDonatePoint(Api_ACTIVITYCENTER_JoinActivity joinActivityDonatePoint)
	{
		super("activitycenter.joinActivityDonatePoint", 8192);
		try 
		{
			// The key here must be joinActivityDonatePoint rather than joinActivity, even though
			// the argument type is the same as in the plain join request.
			params.put("joinActivityDonatePoint", joinActivityDonatePoint.serialize().toString());
		}
		catch (Exception e) 
		{
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	protected Api_ACTIVITYCENTER_JoinActivityGrantPointResult getResult(JSONObject resultJSON) 
	{
		try 
		{
			return Api_ACTIVITYCENTER_JoinActivityGrantPointResult.deserialize(resultJSON);
		}
		catch (Exception e) 
		{
			logger.error(e, "Api_ACTIVITYCENTER_JoinActivityGrantPointResult deserialize failed.");
			return null ;
		}
	}
	public int handleError()
	{
		
		int code  = response.code;
		switch(code)
		{
		// Both listed codes, 14000003 and 14001001, only break, so handleError returns them and
		// any other code unchanged.
		case 14000003: 
			break;
		case 14001001: 
			break;
		}
		return response.code;
	}
}
