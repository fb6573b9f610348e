/*
 * Builds snscenter.batchRemoveOrRecycleAdminArticle, sending the batch parameter as serialized
 * JSON text under batchRemoveOrRecycleArticle, with 0 as the second BaseRequest argument, and
 * reads the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_SNSCENTER_BatchRemoveOrRecycleArticle;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_BatchRemoveOrRecycleAdminArticle extends BaseRequest<Api_BoolResp> 
{
	public Snscenter_BatchRemoveOrRecycleAdminArticle(Api_SNSCENTER_BatchRemoveOrRecycleArticle batchRemoveOrRecycleArticle) 
	{
		super("snscenter.batchRemoveOrRecycleAdminArticle", 0);
		// If the batch parameter is null or cannot be serialized, construction fails with a
		// LocalException tagged SERIALIZE_ERROR.
		try {
			params.put("batchRemoveOrRecycleArticle", batchRemoveOrRecycleArticle.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR",
					1020);
		}
	}
	
	/**
	 * No code is treated specially; the response code is returned as is.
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
	protected Api_BoolResp getResult(JSONObject paramObj) 
	{
		try
		{
			return Api_BoolResp.deserialize(paramObj);
		}
		catch (Exception e)
		{
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
	}
	
}
