/*
 * Builds snscenter.delSubjectInfo with the subject id as a decimal string under subjectId, and
 * reads the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_DelSubjectInfo extends BaseRequest<Api_BoolResp>
{

	public Snscenter_DelSubjectInfo(long subjectId)
	{
		super("snscenter.delSubjectInfo", 8192);
		// Exceptions while filling params become a LocalException with SERIALIZE_ERROR.
		try {
			params.put("subjectId", String.valueOf(subjectId));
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
			// A reply that fails to parse is logged and null is returned.
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
	}
	
}
