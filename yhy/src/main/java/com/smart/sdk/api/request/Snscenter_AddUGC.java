/*
 * Builds snscenter.addUGC from a UGC info object, sent as its serialized JSON text under ugcInfo,
 * and reads the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_AddUGC extends BaseRequest<Api_BoolResp>
{
	public Snscenter_AddUGC(Api_SNSCENTER_UgcInfo ugcInfo)
	{
		super("snscenter.addUGC", 8192);
		// A null ugcInfo or a serialize() failure becomes a LocalException with SERIALIZE_ERROR.
		try {
			params.put("ugcInfo", ugcInfo.serialize().toString());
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
			// Parse failures are logged and yield null.
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
	}
	
}
