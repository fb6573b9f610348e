/*
 * Builds the settlement.auditOuterCompany call from the same outer company parameter type the add
 * call uses, serialized under outerCompanyParam, with the reply read as an Api_SETTLEMENT_Result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SETTLEMENT_OuterCompanyParam;
import com.smart.sdk.api.resp.Api_SETTLEMENT_Result;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Settlement_AuditOuterCompany extends BaseRequest<Api_SETTLEMENT_Result>
{
	public Settlement_AuditOuterCompany(Api_SETTLEMENT_OuterCompanyParam outerCompanyParam)
	{
		super("settlement.auditOuterCompany", 8192);
		// If the parameter is null or cannot be serialized, construction fails with a
		// LocalException tagged SERIALIZE_ERROR.
		try {
			params.put("outerCompanyParam", outerCompanyParam.serialize().toString());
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
	protected Api_SETTLEMENT_Result getResult(JSONObject paramObj) 
	{
		try
		{
			return Api_SETTLEMENT_Result.deserialize(paramObj);
		}
		catch (Exception e)
		{
			// A reply that fails to deserialize is logged, and null is returned rather than
			// thrown.
			logger.error(e, "Api_SETTLEMENT_Result deserialize failed.");
			return null;
		}
	}
	
}
