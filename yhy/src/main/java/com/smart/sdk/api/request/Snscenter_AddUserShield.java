/*
 * Builds snscenter.addUserShield with two params, the shield type string as given and the id as a
 * decimal string, and reads the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_AddUserShield extends BaseRequest<Api_BoolResp>
{
	public Snscenter_AddUserShield(String shieldType, long id)
	{
		super("snscenter.addUserShield", 8192);
		// Both puts share one try, so a failure in either raises a single LocalException tagged
		// SERIALIZE_ERROR.
		try {
			params.put("shieldType", shieldType);
			params.put("id", String.valueOf(id));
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
			// A reply that fails to parse is logged and gives null.
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
	}
}
