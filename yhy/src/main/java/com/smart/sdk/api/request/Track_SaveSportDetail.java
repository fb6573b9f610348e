/*
 * Sends one sport detail to "track.saveSportDetail" as a JSON string under the key "sportDetail"
 * and reads the reply back as an Api_TRACK_Sport.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_Sport;
import com.smart.sdk.api.resp.Api_TRACK_SportDetail;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Track_SaveSportDetail extends BaseRequest<Api_TRACK_Sport> {

	public Track_SaveSportDetail(Api_TRACK_SportDetail sportDetail) {
		super("track.saveSportDetail", 8192);
		try {
			params.put("sportDetail", sportDetail.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_TRACK_Sport getResult(JSONObject json) {
		// On a deserialize failure the error is logged and null is returned, so callers get null
		// rather than an exception.
		try {
			return Api_TRACK_Sport.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_TRACK_Sport deserialize failed.");
		}
		return null;
	}
		
	public int handleError() {
		int code = response.code;
		switch(code){}
		return response.code;
	}

}
