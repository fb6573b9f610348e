/*
 * Builds snscenter.delSubjectLiveInfo with the subject id under subjectId as a decimal string,
 * reading the reply as an Api_BoolResp, the same parameter shape as the delSubjectInfo call.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_DelSubjectLiveInfo extends BaseRequest<Api_BoolResp>
{
	public Snscenter_DelSubjectLiveInfo(long subjectId)
	{
		super("snscenter.delSubjectLiveInfo", 8192);
		// Any failure while storing subjectId is rethrown as a LocalException tagged
		// SERIALIZE_ERROR.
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
			// Deserialization errors are logged and yield null.
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
	}
}
