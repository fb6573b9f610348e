/*
 * Builds snscenter.delComment with reployId and subjectId as decimal strings, passing 0 as the
 * second BaseRequest argument, and reads the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_DelComment extends BaseRequest<Api_BoolResp> {
	public Snscenter_DelComment(long reployId, long subjectId) {
		super("snscenter.delComment", 0);
		// One try covers both puts, so a failure in either raises a LocalException tagged
		// SERIALIZE_ERROR.
		try {
			params.put("reployId", String.valueOf(reployId));
			params.put("subjectId", String.valueOf(subjectId));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR",
					1020);
		}
	}

	public int handleError() {
		switch (response.code) {
		default:
			return response.code;
		}
	}

	@Override
	protected Api_BoolResp getResult(JSONObject paramObj) {
		try {
			return Api_BoolResp.deserialize(paramObj);
		} catch (Exception e) {
			// A parse failure is logged and gives null.
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
	}
}
