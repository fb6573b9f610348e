/*
 * Requests "track.getInviteShareInfo" with no parameters and deserializes the reply data into an
 * Api_TRACK_InviteShareInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_InviteShareInfo;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Track_GetInviteShareInfo extends BaseRequest<Api_TRACK_InviteShareInfo>{

	/**
	 * 获取分享邀请信息
	 */
	public Track_GetInviteShareInfo() {
		super("track.getInviteShareInfo",8192);
	}

	public int handleError() {
		switch (response.code) {
		default:
			return response.code;
		}
	}

	@Override
	protected Api_TRACK_InviteShareInfo getResult(JSONObject data) {
		Api_TRACK_InviteShareInfo result = null;		
		try {
			result = Api_TRACK_InviteShareInfo.deserialize(data);
		} catch (Exception e) {
			// A deserialization error is only logged, so getResult returns null and callers must
			// check for it.
			logger.error(e, "Api_TRACK_InviteShareInfo deserialize failed.");
		}
		return result;
	}

}
