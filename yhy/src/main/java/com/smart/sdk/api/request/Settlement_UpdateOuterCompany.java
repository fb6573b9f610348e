/*
 * Builds the settlement.updateOuterCompany call, sending the outer company parameter as serialized
 * JSON text under outerCompanyParam and reading the reply as an Api_SETTLEMENT_Result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SETTLEMENT_OuterCompanyParam;
import com.smart.sdk.api.resp.Api_SETTLEMENT_Result;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Settlement_UpdateOuterCompany extends BaseRequest<Api_SETTLEMENT_Result> 
{
	public Settlement_UpdateOuterCompany(Api_SETTLEMENT_OuterCompanyParam outerCompanyParam) 
	{
		super("settlement.updateOuterCompany", 8192);
		// A null parameter or serialization error stops construction with a LocalException
		// carrying SERIALIZE_ERROR.
		try {
			params.put("outerCompanyParam", outerCompanyParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR",
					1020);
		}
	}
	
	/**
	 * Every response code passes through the default branch untouched.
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
