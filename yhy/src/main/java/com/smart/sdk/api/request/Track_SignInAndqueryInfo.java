/*
 * Calls "track.signInAndqueryInfo" with no parameters and parses the reply into the same
 * Api_TRACK_SignInApiResult type that querySignDetails returns.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_SignInApiResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Track_SignInAndqueryInfo extends BaseRequest<Api_TRACK_SignInApiResult> {

	/**
	 * With nothing to serialize, this constructor has no try block and no SERIALIZE_ERROR path.
	 */
	public Track_SignInAndqueryInfo() {
		super("track.signInAndqueryInfo", 8192);
	}

	@Override
	protected Api_TRACK_SignInApiResult getResult(JSONObject json) {
		try {
			return Api_TRACK_SignInApiResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_TRACK_SignInApiResult deserialize failed.");
		}
		return null;
	}
		
	public int handleError() {
		int code = response.code;
		switch(code){}
		return response.code;
	}

}
