/*
 * Builds the "track.getInviteCopyInfo" request carrying one user code, and turns the reply's JSON
 * data into an Api_TRACK_InviteCopyInfo, yielding null when that conversion fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_InviteCopyInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Track_GetInviteCopyInfo extends BaseRequest<Api_TRACK_InviteCopyInfo>{

	public Track_GetInviteCopyInfo(String userCode) {
		super("track.getInviteCopyInfo",0);		
		try {
			params.put("userCode", userCode);			
		} catch (Exception e) {
			// Any failure while storing the parameter reaches the caller as a LocalException
			// tagged "SERIALIZE_ERROR" with code 1020, wrapping the cause.
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}

	public int handleError() {
		switch (response.code) {
		default:
			return response.code;
		}
	}

	@Override
	protected Api_TRACK_InviteCopyInfo getResult(JSONObject data) {
		Api_TRACK_InviteCopyInfo result = null;
		try {
			result = Api_TRACK_InviteCopyInfo.deserialize(data);
		} catch (Exception e) {
			logger.error(e, "Api_TRACK_InviteCopyInfo deserialize failed.");
		}
		return result;
	}

}
