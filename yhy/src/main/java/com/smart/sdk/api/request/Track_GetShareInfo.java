/*
 * Requests "track.getShareInfo" with no parameters and maps the reply data onto an
 * Api_TRACK_ShareInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_ShareInfo;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Track_GetShareInfo extends BaseRequest<Api_TRACK_ShareInfo> {

	public Track_GetShareInfo() {
		super("track.getShareInfo", 8192);
	}

	public int handleError() {
		switch (response.code) {
		default:
			return response.code;
		}
	}

	@Override
	protected Api_TRACK_ShareInfo getResult(JSONObject data) {
		Api_TRACK_ShareInfo result = null;

		try {
			result = Api_TRACK_ShareInfo.deserialize(data);
		} catch (Exception e) {
			// The error is logged rather than thrown, so a malformed reply reaches callers as a
			// null result.
			logger.error(e, "Api_TRACK_ShareInfo deserialize failed.");
		}
		return result;
	}
}
