/*
 * Builds snscenter.batchUpdateAdminArticle from a batch update parameter serialized under
 * batchUpdateArticle, passing 0 as the second BaseRequest argument, and reads the reply as an
 * Api_SNSCENTER_ArticleBatchResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_ArticleBatchResult;
import com.smart.sdk.api.resp.Api_SNSCENTER_BatchUpdateArticle;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_BatchUpdateAdminArticle extends BaseRequest<Api_SNSCENTER_ArticleBatchResult> 
{
	public Snscenter_BatchUpdateAdminArticle(Api_SNSCENTER_BatchUpdateArticle batchUpdateArticle) 
	{
		super("snscenter.batchUpdateAdminArticle", 0);
		// A null parameter or serialization failure is rethrown as a LocalException with
		// SERIALIZE_ERROR.
		try {
			params.put("batchUpdateArticle", batchUpdateArticle.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR",
					1020);
		}
	}
	
	/**
	 * Code 3000005 has its own case but returns the code just as the default does, so every code
	 * comes back unchanged.
	 */
	public int handleError()
	{
		switch (response.code)
		{
			case 3000005:
				return response.code;
			default:
				return response.code;
		}
	}

	@Override
	protected Api_SNSCENTER_ArticleBatchResult getResult(JSONObject paramObj) 
	{
		try
		{
			return Api_SNSCENTER_ArticleBatchResult.deserialize(paramObj);
		}
		catch (Exception e)
		{
			// When parsing fails the error is logged and null is returned.
			logger.error(e, "Api_SNSCENTER_ArticleBatchResult deserialize failed.");
			return null;
		}
	}
}
