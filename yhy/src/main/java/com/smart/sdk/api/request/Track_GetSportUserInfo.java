/*
 * Requests "track.getSportUserInfo" with no parameters and deserializes the reply data into an
 * Api_TRACK_SportUserInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_SportUserInfo;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Track_GetSportUserInfo extends BaseRequest<Api_TRACK_SportUserInfo>{

	public Track_GetSportUserInfo() {
		super("track.getSportUserInfo",8192);	
	}

	public int handleError() {
		switch (response.code) {
		default:
			// Returns every response code untouched.
			return response.code;
		}
		
	}

	@Override
	protected Api_TRACK_SportUserInfo getResult(JSONObject data) {
		Api_TRACK_SportUserInfo result = null;
		try {
			result = Api_TRACK_SportUserInfo.deserialize(data);
		} catch (Exception e) {
			// Deserialization errors are swallowed after logging, leaving the result null.
			logger.error(e, "Api_TRACK_SportUserInfo deserialize failed.");
		}
		return result;
	}

}
