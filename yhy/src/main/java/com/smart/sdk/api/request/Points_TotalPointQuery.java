/*
 * Asks points.totalPointQuery with no parameters and reads the reply as an Api_LongResp; getResult
 * returns null if parsing fails and handleError returns the reply code as is.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LongResp;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * @Description:用户积分查询
 *
 */
public class Points_TotalPointQuery extends
	BaseRequest<Api_LongResp> {

	public Points_TotalPointQuery() {
		super("points.totalPointQuery", 8192);
	}

	@Override
	protected Api_LongResp getResult(JSONObject json) {
		try {
			Api_LongResp result = Api_LongResp.deserialize(json);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_LongResp deserialize failed.");
		}
		// Reached only when deserialize threw.
		return null;
	}

	@Override
	public int handleError() {
		switch (response.code) {
		default:
			break;
		}
		return response.code;
	}

}
