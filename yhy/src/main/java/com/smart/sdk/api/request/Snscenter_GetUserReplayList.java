/*
 * Builds the snscenter.getUserReplayList request from an Api_SNSCENTER_SnsReplayListQuery. It
 * converts the JSON answer into an Api_SNSCENTER_SnsReplayListResult and returns null if
 * conversion throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsReplayListQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_SnsReplayListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

//根据条件查询 用户回复

public class Snscenter_GetUserReplayList  extends BaseRequest<Api_SNSCENTER_SnsReplayListResult> {
	public Snscenter_GetUserReplayList(Api_SNSCENTER_SnsReplayListQuery SnsReplayListQuery) {
		super("snscenter.getUserReplayList", 0);
		try {
			// The capitalised parameter SnsReplayListQuery is the query object. It is serialized
			// to JSON text and stored under snsReplayListQuery, and a null value ends in
			// LocalException SERIALIZE_ERROR 1020.
			params.put("snsReplayListQuery", SnsReplayListQuery.serialize().toString());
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
	protected Api_SNSCENTER_SnsReplayListResult getResult(JSONObject result) {
		try {
			return Api_SNSCENTER_SnsReplayListResult.deserialize(result);
		} catch (final Exception e) {
			logger.error(e, "Api_SNSCENTER_SnsReplayListResult deserialize failed.");
			return null;
		}
	}
}
