/*
 * Sends "track.queryAndSaveSignDetails" with no parameters and maps the reply data onto an
 * Api_TRACK_SignInApiResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_SignInApiResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Track_QueryAndSaveSignDetails extends BaseRequest<Api_TRACK_SignInApiResult> {

	public Track_QueryAndSaveSignDetails() {
		super("track.queryAndSaveSignDetails", 8192);
	}

	public int handleError() {
		switch (response.code) {
		default:
			// Every response code is handed back unchanged.
			return response.code;
		}
	}

	@Override
	protected Api_TRACK_SignInApiResult getResult(JSONObject data) {
		Api_TRACK_SignInApiResult result = null;

		try {
			result = Api_TRACK_SignInApiResult.deserialize(data);
		} catch (Exception e) {
			// A deserialization error is logged and the method returns null.
			logger.error(e, "Api_TRACK_SignInApiResult deserialize failed.");
		}
		return result;
	}
}
