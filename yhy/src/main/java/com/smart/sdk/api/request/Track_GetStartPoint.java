/*
 * Requests "track.getStartPoint" with no parameters and converts the reply into an
 * Api_TRACK_ReceivePointResult, or null if deserialization throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_ReceivePointResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Track_GetStartPoint extends BaseRequest<Api_TRACK_ReceivePointResult>{

	public Track_GetStartPoint() {
		super("track.getStartPoint",8192);		
	}

	public int handleError() {
        switch (response.code) {
        // 26002001 is returned exactly like any other code, so callers see the raw value.
        case 26002001:
            return response.code;
        default:
        	return response.code;
        }
	}

	@Override
	protected Api_TRACK_ReceivePointResult getResult(JSONObject data) {
		Api_TRACK_ReceivePointResult result = null;		
		try {
			result = Api_TRACK_ReceivePointResult.deserialize(data);
		} catch (Exception e) {
			// The error is logged, not thrown.
			logger.error(e, "Api_TRACK_ReceivePointResult deserialize failed.");
		}
		return result;
	}

}
