/*
 * Sends "track.getPedometerUserInfo" without parameters and converts the reply data into an
 * Api_TRACK_PedometerUserInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_PedometerUserInfo;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Track_GetPedometerUserInfo extends BaseRequest<Api_TRACK_PedometerUserInfo>{

	public Track_GetPedometerUserInfo() {
		super("track.getPedometerUserInfo", 256);
	}

	public int handleError() {
		switch (response.code) {
		default:
			// Every response code is passed back unchanged; no code is remapped here.
			return response.code;
		}
	}

	@Override
	protected Api_TRACK_PedometerUserInfo getResult(JSONObject data) {
		Api_TRACK_PedometerUserInfo result = null;		
		try {
			result = Api_TRACK_PedometerUserInfo.deserialize(data);
		} catch (Exception e) {
			// On failure the error is logged and null is returned instead of throwing.
			logger.error(e, "Api_TRACK_PedometerUserInfo deserialize failed.");
		}
		return result;
	}

}
