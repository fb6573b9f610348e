/*
 * Builds snscenter.addFollower with the followed user's id as a decimal string under
 * followedUserId, and reads the reply as an Api_SNSCENTER_FollowRetInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_FollowRetInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_AddFollower extends BaseRequest<Api_SNSCENTER_FollowRetInfo> 
{
	public Snscenter_AddFollower(long followedUserId) 
	{
		super("snscenter.addFollower", 8192);
		// Exceptions while filling params are rethrown as a LocalException tagged SERIALIZE_ERROR.
		try {
			params.put("followedUserId", String.valueOf(followedUserId));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR",
					1020);
		}
	}
	
	public int handleError()
	{
		switch (response.code)
		{
			default:
				return response.code;
		}
	}

	@Override
	protected Api_SNSCENTER_FollowRetInfo getResult(JSONObject paramObj) 
	{
		try
		{
			return Api_SNSCENTER_FollowRetInfo.deserialize(paramObj);
		}
		catch (Exception e)
		{
			// If the reply cannot be deserialized, the failure is logged and null is returned.
			logger.error(e, "Api_SNSCENTER_FollowRetInfo deserialize failed.");
			return null;
		}
	}
	
}
