/*
 * Sends the user info to "track.saveSportUserInfo" under the key "userInfo", not the parameter's
 * own name, and reads an Api_BoolResp from the reply.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_TRACK_UserInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Track_SaveSportUserInfo extends BaseRequest<Api_BoolResp> {

	public Track_SaveSportUserInfo(Api_TRACK_UserInfo trackUserInfo) {
		super("track.saveSportUserInfo", 8192);
		try {
			params.put("userInfo", trackUserInfo.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_BoolResp getResult(JSONObject json) {
		try {
			return Api_BoolResp.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		return null;
	}
		
	/**
	 * The switch has no cases, so every code, including success, comes back exactly as the
	 * response holds it.
	 */
	public int handleError() {
		int code = response.code;
		switch(code){}
		return response.code;
	}

}
