/*
 * Builds settlement.queryOuterCompanyByPlaceId with the place id as a decimal string under placeId
 * (7 is sent as "7"), reading the reply as the same Api_SETTLEMENT_OuterCompanyListResult that the
 * filtered query returns.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SETTLEMENT_OuterCompanyListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Settlement_QueryOuterCompanyByPlaceId extends BaseRequest<Api_SETTLEMENT_OuterCompanyListResult> 
{
	public Settlement_QueryOuterCompanyByPlaceId(long placeId) 
	{
		super("settlement.queryOuterCompanyByPlaceId", 8192);
		// Any exception while storing the parameter becomes a LocalException tagged
		// SERIALIZE_ERROR.
		try {
			params.put("placeId", String.valueOf(placeId));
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
	protected Api_SETTLEMENT_OuterCompanyListResult getResult(JSONObject paramObj) 
	{
		try
		{
			return Api_SETTLEMENT_OuterCompanyListResult.deserialize(paramObj);
		}
		catch (Exception e)
		{
			logger.error(e, "Api_SETTLEMENT_OuterCompanyListResult deserialize failed.");
			return null;
		}
	}
}
