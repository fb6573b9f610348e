/*
 * Requests snscenter.getUGCDetail for a single item identified by ugcId and deserializes the reply
 * into an Api_SNSCENTER_UgcInfoResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfoResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *  获取UGC详情

 */
public class Snscenter_GetUGCDetail extends BaseRequest<Api_SNSCENTER_UgcInfoResult> {
	public Snscenter_GetUGCDetail(long ugcId) {
		super("snscenter.getUGCDetail", 0);
		try {
			// ugcId goes over as its decimal string. Zero or negative ids are not rejected here
			// and are sent as they are.
			params.put("ugcId", String.valueOf(ugcId));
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
	protected Api_SNSCENTER_UgcInfoResult getResult(JSONObject result) {
		try {
			// Returns null after logging if the JSON cannot be mapped.
			return Api_SNSCENTER_UgcInfoResult.deserialize(result);
		} catch (final Exception e) {
			logger.error(e, "Api_SNSCENTER_UgcInfoResult deserialize failed.");
			return null;
		}
	}

}
