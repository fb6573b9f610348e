/*
 * Builds snscenter.closeLive with the live id as a decimal string under liveId, and reads the
 * reply as an Api_SNSCENTER_SnsCloseLiveResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsCloseLiveResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_CloseLive extends BaseRequest<Api_SNSCENTER_SnsCloseLiveResult> 
{
	public Snscenter_CloseLive(long liveId) 
	{
		super("snscenter.closeLive", 8192);
		// Any exception while storing liveId is wrapped in a LocalException tagged
		// SERIALIZE_ERROR.
		try {
			params.put("liveId", String.valueOf(liveId));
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
	protected Api_SNSCENTER_SnsCloseLiveResult getResult(JSONObject paramObj) 
	{
		try
		{
			return Api_SNSCENTER_SnsCloseLiveResult.deserialize(paramObj);
		}
		catch (Exception e)
		{
			// A reply that cannot be deserialized is logged and null is returned.
			logger.error(e, "Api_SNSCENTER_SnsCloseLiveResult deserialize failed.");
			return null;
		}
	}
}
