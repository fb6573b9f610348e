/*
 * Builds the sellerAdmin.updateState call from an item query parameter, sent as its serialized
 * JSON text under itemQueryParam, and reads the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_SELLERADMIN_ItemQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class SellerAdmin_UpdateState extends BaseRequest<Api_BoolResp>
{
	public SellerAdmin_UpdateState(Api_SELLERADMIN_ItemQueryParam itemQueryParam)
	{
		super("sellerAdmin.updateState", 8192);
		// A null itemQueryParam or a failing serialize() ends here as a LocalException tagged
		// SERIALIZE_ERROR.
		try {
			params.put("itemQueryParam", itemQueryParam.serialize().toString());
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
	protected Api_BoolResp getResult(JSONObject paramObj) 
	{
		try
		{
			return Api_BoolResp.deserialize(paramObj);
		}
		catch (Exception e)
		{
			// A reply that cannot be parsed is logged and gives null, not an exception.
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
	}
}
