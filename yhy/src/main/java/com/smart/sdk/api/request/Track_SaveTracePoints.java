/*
 * Uploads a batch of trace points through "track.saveTracePoints" and returns the
 * Api_TRACK_SportFileKeys parsed from the reply; the points travel as one JSON string in params.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_SportFileKeys;
import com.smart.sdk.api.resp.Api_TRACK_SportTracePoints;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Track_SaveTracePoints extends BaseRequest<Api_TRACK_SportFileKeys> {

	public Track_SaveTracePoints(Api_TRACK_SportTracePoints sportTracePoints) {
		super("track.saveTracePoints", 8192);
		try {
			// Any exception from serialize or toString, null input included, becomes a
			// LocalException coded "SERIALIZE_ERROR" and 1020, so construction either fully
			// succeeds or throws.
			params.put("sportTracePoints", sportTracePoints.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_TRACK_SportFileKeys getResult(JSONObject json) {
		try {
			return Api_TRACK_SportFileKeys.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_TRACK_SportFileKeys deserialize failed.");
		}
		return null;
	}
		
	public int handleError() {
		int code = response.code;
		switch(code){}
		return response.code;
	}

}
