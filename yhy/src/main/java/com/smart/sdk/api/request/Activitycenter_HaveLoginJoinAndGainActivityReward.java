/*
 * Sends activitycenter.haveLoginJoinAndGainActivityReward with a reward message object serialized
 * to JSON text, and decodes the reply into a join-and-gain result that is null when decoding
 * throws. handleError passes the response code through.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ActivityJoinGainResult;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_GainJoinActivityReward;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_HaveLoginJoinAndGainActivityReward extends BaseRequest<Api_ACTIVITYCENTER_ActivityJoinGainResult>
{
	public Activitycenter_HaveLoginJoinAndGainActivityReward(Api_ACTIVITYCENTER_GainJoinActivityReward gainJoinActivityRewardMsg)
	{
		super("activitycenter.haveLoginJoinAndGainActivityReward", 8192);
		try 
		{
			// A null message throws a NullPointerException on serialize(), which the catch wraps
			// as LocalException SERIALIZE_ERROR 1020, like any serialization failure.
			params.put("gainJoinActivityRewardMsg", gainJoinActivityRewardMsg.serialize().toString());
		}
		catch (Exception e) 
		{
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	protected Api_ACTIVITYCENTER_ActivityJoinGainResult getResult(JSONObject resultJSON) 
	{
		try 
		{
			return Api_ACTIVITYCENTER_ActivityJoinGainResult.deserialize(resultJSON);
		}
		catch (Exception e) 
		{
			logger.error(e, "Api_ACTIVITYCENTER_ActivityJoinGainResult deserialize failed.");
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
