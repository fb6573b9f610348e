/*
 * Builds snscenter.delUGC with the UGC id as a decimal string under ugcId, and reads the reply as
 * an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_DelUGC extends BaseRequest<Api_BoolResp>
{
	public Snscenter_DelUGC(long ugcId)
	{
		super("snscenter.delUGC", 8192);
		// Any exception while filling params becomes a LocalException with SERIALIZE_ERROR.
		try {
			params.put("ugcId", String.valueOf(ugcId));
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
			// If the reply cannot be parsed, the error is logged and null is returned.
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
	}
}
