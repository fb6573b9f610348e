/*
 * Builds the settlement.addOuterCompany call: the outer company parameter is serialized to JSON
 * text under outerCompanyParam, and the reply is read as an Api_SETTLEMENT_Result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SETTLEMENT_OuterCompanyParam;
import com.smart.sdk.api.resp.Api_SETTLEMENT_Result;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Settlement_AddOuterCompany extends BaseRequest<Api_SETTLEMENT_Result> 
{
	public Settlement_AddOuterCompany(Api_SETTLEMENT_OuterCompanyParam outerCompanyParam) 
	{
		super("settlement.addOuterCompany", 8192);
		// A null parameter or a serialize() failure is caught here and rethrown as a
		// LocalException with SERIALIZE_ERROR.
		try {
			params.put("outerCompanyParam", outerCompanyParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR",
					1020);
		}
	}
	
	/**
	 * Every response code falls to the default branch and is returned unchanged.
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
	protected Api_SETTLEMENT_Result getResult(JSONObject paramObj) 
	{
		try
		{
			return Api_SETTLEMENT_Result.deserialize(paramObj);
		}
		catch (Exception e)
		{
			logger.error(e, "Api_SETTLEMENT_Result deserialize failed.");
			return null;
		}
	}
}
