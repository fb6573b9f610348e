/*
 * Builds the activitycenter.getLotteryRecordList call. The constructor serializes the query object
 * to JSON text under the key userLotteryRecordQueryParam, getResult turns the returned JSON into a
 * lottery page result, and handleError hands back the response code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_UserLotteryPageResult;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_UserLotteryRecordQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_GetLotteryRecordList extends BaseRequest<Api_ACTIVITYCENTER_UserLotteryPageResult>
{
	public Activitycenter_GetLotteryRecordList(Api_ACTIVITYCENTER_UserLotteryRecordQueryParam userLotteryRecordQueryParam)
	{
		super("activitycenter.getLotteryRecordList", 8192);
		try 
		{
			params.put("userLotteryRecordQueryParam", userLotteryRecordQueryParam.serialize().toString());
		}
		catch (Exception e) 
		{
			// A null query object makes serialize() throw a NullPointerException inside the try,
			// so that case also surfaces as this SERIALIZE_ERROR 1020 LocalException.
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	protected Api_ACTIVITYCENTER_UserLotteryPageResult getResult(JSONObject resultJSON) 
	{
		try 
		{
			return Api_ACTIVITYCENTER_UserLotteryPageResult.deserialize(resultJSON);
		}
		catch (Exception e) 
		{
			logger.error(e, "Api_ACTIVITYCENTER_UserLotteryPageResult deserialize failed.");
			return null ;
		}
	}
	public int handleError()
	{
		
		int code  = response.code;
		switch(code)
		{
		case 14000003: 
			break;
		}
		return response.code;
	}
}
