/*
 * Builds the settlement.queryOuterCompany call from a query parameter, serialized to JSON text
 * under outerCompanyQueryParam, and reads the reply as an Api_SETTLEMENT_OuterCompanyListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SETTLEMENT_OuterCompanyListResult;
import com.smart.sdk.api.resp.Api_SETTLEMENT_OuterCompanyQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Settlement_QueryOuterCompany extends BaseRequest<Api_SETTLEMENT_OuterCompanyListResult> 
{
	public Settlement_QueryOuterCompany(Api_SETTLEMENT_OuterCompanyQueryParam outerCompanyQueryParam) 
	{
		super("settlement.queryOuterCompany", 8192);
		// A null query parameter or a failing serialize() is wrapped in a LocalException tagged
		// SERIALIZE_ERROR.
		try {
			params.put("outerCompanyQueryParam", outerCompanyQueryParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR",
					1020);
		}
	}
	
	/**
	 * Returns the response code unchanged for every value.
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
	protected Api_SETTLEMENT_OuterCompanyListResult getResult(JSONObject paramObj) 
	{
		try
		{
			return Api_SETTLEMENT_OuterCompanyListResult.deserialize(paramObj);
		}
		catch (Exception e)
		{
			// On a parse failure the error is logged and null comes back in place of a list
			// result.
			logger.error(e, "Api_SETTLEMENT_OuterCompanyListResult deserialize failed.");
			return null;
		}
	}
}
