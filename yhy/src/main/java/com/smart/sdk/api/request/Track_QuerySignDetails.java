/*
 * Builds the "track.querySignDetails" call: the constructor puts the serialized sign-in parameter
 * into params, getResult turns the reply JSON into an Api_TRACK_SignInApiResult, and handleError
 * reports the reply's code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_SignInApiResult;
import com.smart.sdk.api.resp.Api_TRACK_SignInParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Track_QuerySignDetails extends BaseRequest<Api_TRACK_SignInApiResult> {

	public Track_QuerySignDetails(Api_TRACK_SignInParam signInParam) {
		super("track.querySignDetails", 0);
		try {
			// A null signInParam throws NullPointerException here, which the catch wraps like any
			// other serialize failure.
			params.put("signInParam", signInParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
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
