/*
 * Builds snscenter.createLive from a create-live request object, serialized to JSON text under
 * snsCreateLiveRequest, and reads the reply as an Api_SNSCENTER_SnsCreateLiveResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsCreateLiveRequest;
import com.smart.sdk.api.resp.Api_SNSCENTER_SnsCreateLiveResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_CreateLive extends BaseRequest<Api_SNSCENTER_SnsCreateLiveResult> 
{
	public Snscenter_CreateLive(Api_SNSCENTER_SnsCreateLiveRequest snsCreateLiveRequest) 
	{
		super("snscenter.createLive", 8192);
		// A null request object or a failing serialize() stops construction with a LocalException
		// carrying SERIALIZE_ERROR.
		try {
			params.put("snsCreateLiveRequest", snsCreateLiveRequest.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR",
					1020);
		}
	}
	
	/**
	 * Each response code falls through to the default branch and is returned unchanged.
	 */
	public int handleError()
	{
		switch (response.code)
		{
			default:
				return response.code;
		}
	}

	@Override
	protected Api_SNSCENTER_SnsCreateLiveResult getResult(JSONObject paramObj) 
	{
		try
		{
			return Api_SNSCENTER_SnsCreateLiveResult.deserialize(paramObj);
		}
		catch (Exception e)
		{
			// On a parse failure the error is logged and null is returned rather than thrown.
			logger.error(e, "Api_SNSCENTER_SnsCreateLiveResult deserialize failed.");
			return null;
		}
	}
	
}
