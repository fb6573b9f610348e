/*
 * Requests "track.getYesterdayPoint" without parameters and deserializes the reply into the same
 * Api_TRACK_ReceivePointResult type used by the start point request.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_ReceivePointResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Track_GetYesterdayPoint extends BaseRequest<Api_TRACK_ReceivePointResult> {

	public Track_GetYesterdayPoint() {
		super("track.getYesterdayPoint", 8192);
	}

	public int handleError() {
		switch (response.code) {
		default:
			return response.code;
		}
	}

	@Override
	protected Api_TRACK_ReceivePointResult getResult(JSONObject data) {
		Api_TRACK_ReceivePointResult result = null;

		try {
			result = Api_TRACK_ReceivePointResult.deserialize(data);
		} catch (Exception e) {
			// On failure only a log entry is written and null is returned.
			logger.error(e, "Api_TRACK_ReceivePointResult deserialize failed.");
		}
		return result;
	}
}
