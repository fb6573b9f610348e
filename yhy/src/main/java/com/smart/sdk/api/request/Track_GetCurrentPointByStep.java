/*
 * Calls track.getCurrentPointByStep: an Api_TRACK_StepParam is serialized to a JSON string under
 * stepCounts, and the reply is parsed into an Api_TRACK_StepResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_StepParam;
import com.smart.sdk.api.resp.Api_TRACK_StepResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据步数获取当前点位
 */
public class Track_GetCurrentPointByStep extends BaseRequest<Api_TRACK_StepResult> {

	public Track_GetCurrentPointByStep(Api_TRACK_StepParam stepCounts) {
		super("track.getCurrentPointByStep", 256);
		try {
			// The key is stepCounts, though the value is a whole serialized Api_TRACK_StepParam; a
			// null param or a serialize error becomes LocalException SERIALIZE_ERROR, 1020.
			params.put("stepCounts", stepCounts.serialize().toString());
		} catch (Exception ex) {
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		// 如果沒有自定義Error Code映射，就使用默認Error Code
		int code = response.code;
		return response.code;
	}

	@Override
	protected Api_TRACK_StepResult getResult(JSONObject resp) {
		try {
			return Api_TRACK_StepResult.deserialize(resp); 
		} catch (Exception e) {
			logger.error(e, "Api_TRACK_StepResult deserialize failed.");
			return null;
		}
	}

}
