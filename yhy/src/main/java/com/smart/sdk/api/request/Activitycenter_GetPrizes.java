/*
 * Issues activitycenter.getPrizes for one activity code and decodes the reply into a prize list.
 * setPageInfo optionally adds paging as a serialized JSON string, with the same SERIALIZE_ERROR
 * wrapping the constructor uses.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_PrizeList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_GetPrizes extends BaseRequest<Api_ACTIVITYCENTER_PrizeList>
{
	public Activitycenter_GetPrizes(String activityCode)
	{
		super("activitycenter.getPrizes", 0);
		try 
		{
			params.put("activityCode", activityCode);
		}
		catch (Exception e) 
		{
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	protected Api_ACTIVITYCENTER_PrizeList getResult(JSONObject resultJSON) 
	{
		try 
		{
			return Api_ACTIVITYCENTER_PrizeList.deserialize(resultJSON);
		}
		catch (Exception e) 
		{
			logger.error(e, "Api_ACTIVITYCENTER_PrizeList deserialize failed.");
			return null ;
		}
	}
	/**
	 * Adds a pageInfo entry to the same params the constructor filled; if it is never called, this
	 * class sets only activityCode, and a null pageInfo fails with LocalException 1020.
	 */
	public void setPageInfo(Api_ACTIVITYCENTER_PageInfo pageInfo)
	{
		try 
		{
			params.put("pageInfo", pageInfo.serialize().toString());
		}
		catch (Exception e) 
		{
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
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
