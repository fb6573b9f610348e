/*
 * Builds the sellerAdmin.queryMerchantQualification call, sending the seller id as a decimal
 * string under sellerId (42 is sent as "42"), and turns the reply JSON into an
 * Api_SELLERADMIN_Qualification.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SELLERADMIN_Qualification;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class SellerAdmin_QueryMerchantQualification extends BaseRequest<Api_SELLERADMIN_Qualification> 
{
	public SellerAdmin_QueryMerchantQualification(long sellerId) 
	{
		super("sellerAdmin.queryMerchantQualification", 0);
		// Any exception while filling params becomes a LocalException tagged SERIALIZE_ERROR, so
		// the constructor fails instead of leaving a partial request.
		try {
			params.put("sellerId", String.valueOf(sellerId));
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
	protected Api_SELLERADMIN_Qualification getResult(JSONObject paramObj) 
	{
		try
		{
			return Api_SELLERADMIN_Qualification.deserialize(paramObj);
		}
		catch (Exception e)
		{
			logger.error(e, "Api_SELLERADMIN_Qualification deserialize failed.");
			return null;
		}
	}
	
}
