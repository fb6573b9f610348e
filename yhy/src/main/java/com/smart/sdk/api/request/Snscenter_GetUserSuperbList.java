/*
 * Sends snscenter.getUserSuperbList with an Api_SNSCENTER_SnsSuperbListQuery and turns the JSON
 * reply into an Api_SNSCENTER_SnsSuperbListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsSuperbListQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_SnsSuperbListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetUserSuperbList extends BaseRequest<Api_SNSCENTER_SnsSuperbListResult> {
	public Snscenter_GetUserSuperbList(Api_SNSCENTER_SnsSuperbListQuery snsSuperbListQuery) {
		super("snscenter.getUserSuperbList", 0);
		try {
			// The query is flattened to a JSON string before it is stored. A serialize failure or
			// a null query surfaces from the constructor as LocalException SERIALIZE_ERROR 1020.
			params.put("snsSuperbListQuery", snsSuperbListQuery.serialize().toString());
		} catch (final Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	public int handleError() {
		final int code = response.code;
		// TODO: 根据错误的不同，给出不同的处理
		switch (code) {
			default:
				break;
		}
		return response.code;
	}
	
	@Override
	protected Api_SNSCENTER_SnsSuperbListResult getResult(JSONObject result) {
		try {
			// On a deserialize exception the error is logged and null is returned.
			return Api_SNSCENTER_SnsSuperbListResult.deserialize(result);
		} catch (final Exception e) {
			logger.error(e, "Api_SNSCENTER_SnsSuperbListResult deserialize failed.");
			return null;
		}
	}
}
