/*
 * Builds the settlement.deleteOuterCompany call, putting the serialized outer company parameter
 * under outerCompanyParam and reading the reply as an Api_SETTLEMENT_Result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SETTLEMENT_OuterCompanyParam;
import com.smart.sdk.api.resp.Api_SETTLEMENT_Result;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Settlement_DeleteOuterCompany extends BaseRequest<Api_SETTLEMENT_Result> 
{
	public Settlement_DeleteOuterCompany(Api_SETTLEMENT_OuterCompanyParam outerCompanyParam) 
	{
		super("settlement.deleteOuterCompany", 8192);
		// Serialization errors, including a null parameter, surface as a LocalException with
		// SERIALIZE_ERROR before any request exists.
		try {
			params.put("outerCompanyParam", outerCompanyParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR",
					1020);
		}
	}
	
	/**
	 * No code gets special handling; whatever the response carries is returned as is.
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
