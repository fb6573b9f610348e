/*
 * Sends activitycenter.joinActivity with a join object serialized to JSON text under the key
 * joinActivity, and decodes the reply into a join result. If decoding throws, the error is logged
 * and null returned.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_JoinActivity;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_JoinActivityResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_JoinActivity extends BaseRequest<Api_ACTIVITYCENTER_JoinActivityResult>
{
	public Activitycenter_JoinActivity(Api_ACTIVITYCENTER_JoinActivity joinActivity)
	{
		super("activitycenter.joinActivity", 8192);
		try 
		{
			// A null joinActivity fails on serialize() and is reported through the catch as
			// LocalException 1020.
			params.put("joinActivity", joinActivity.serialize().toString());
		}
		catch (Exception e) 
		{
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	protected Api_ACTIVITYCENTER_JoinActivityResult getResult(JSONObject resultJSON) 
	{
		try 
		{
			return Api_ACTIVITYCENTER_JoinActivityResult.deserialize(resultJSON);
		}
		catch (Exception e) 
		{
			logger.error(e, "Api_ACTIVITYCENTER_JoinActivityResult deserialize failed.");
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
