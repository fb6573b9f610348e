/*
 * Sends activitycenter.haveLoginJoinAndGainFlowerActivityReward. It shares its parameter type, key
 * and result type with the non-flower reward request and differs only in the method name. A failed
 * decode is logged and returns null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ActivityJoinGainResult;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_GainJoinActivityReward;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_HaveLoginJoinAndGainFlowerActivityReward extends BaseRequest<Api_ACTIVITYCENTER_ActivityJoinGainResult>
{
	public Activitycenter_HaveLoginJoinAndGainFlowerActivityReward(Api_ACTIVITYCENTER_GainJoinActivityReward gainJoinActivityRewardMsg)
	{
		super("activitycenter.haveLoginJoinAndGainFlowerActivityReward", 8192);
		try 
		{
			// The message object is turned into a JSON string before storage, so params hold only
			// text; a null message ends in LocalException 1020.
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
