/*
 * Calls track.follow with theUserId as a decimal string and parses the reply into an
 * Api_TRACK_AddFollowResult, or null if parsing fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_AddFollowResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 关注目标用户
 */
public class Track_Follow extends BaseRequest<Api_TRACK_AddFollowResult> {

	public Track_Follow(long theUserId) {
		super("track.follow", 8192);
		try {
			params.put("theUserId", String.valueOf(theUserId));
		} catch (Exception ex) {
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		// 如果沒有自定義Error Code映射，就使用默認Error Code
		int code = response.code;
		// The switch has only a default branch, so every code, for example 0 or 500, is returned
		// as received.
		switch(code) {
		default:
			return response.code;
		}
	}

	@Override
	protected Api_TRACK_AddFollowResult getResult(JSONObject resp) {
		try {
			return Api_TRACK_AddFollowResult.deserialize(resp); 
		} catch (Exception e) {
			logger.error(e, "Api_TRACK_AddFollowResult deserialize failed.");
			return null;
		}
	}

}
