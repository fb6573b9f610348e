/*
 * Requests place.getAdvanceRefundHours for one organization id and reads the reply as an
 * Api_DoubleResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_DoubleResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Place_GetAdvanceRefundHours extends BaseRequest<Api_DoubleResp> 
{
	public Place_GetAdvanceRefundHours(int orgId)
	{
		super("place.getAdvanceRefundHours", 0);
		try {
			// The int id is sent as decimal text, for example 15 becomes "15".
			params.put("orgId", String.valueOf(orgId));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
			
	}

	public int handleError() {
		int ret = response.code;

		return ret;
	}

	@Override
	protected Api_DoubleResp getResult(JSONObject object)
	{
		Api_DoubleResp ret;

		// Gives null rather than an exception on a bad reply.
		try {
			ret = (Api_DoubleResp)Api_DoubleResp.deserialize(object);
		}
		catch (Exception e) {
			logger.error(e, "Api_DoubleResp deserialize failed.");
			return null;
		}

		return ret;
	}
}
