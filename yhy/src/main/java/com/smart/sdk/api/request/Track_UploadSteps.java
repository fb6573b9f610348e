/*
 * Posts step data as a serialized Api_TRACK_SyncParamList to "track.uploadSteps" and parses the
 * reply into Api_TRACK_SyncResult, using the same "syncParam" key as syncHistoryData.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_SyncParamList;
import com.smart.sdk.api.resp.Api_TRACK_SyncResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Track_UploadSteps extends BaseRequest<Api_TRACK_SyncResult> {

	public Track_UploadSteps(Api_TRACK_SyncParamList syncParam) {
		super("track.uploadSteps", 256);
		try {
			params.put("syncParam", syncParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_TRACK_SyncResult getResult(JSONObject json) {
		try {
			// A reply that fails to parse gives null rather than an exception, after the error has
			// been logged.
			return Api_TRACK_SyncResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_TRACK_SyncResult deserialize failed.");
		}
		return null;
	}
		
	public int handleError() {
		int code = response.code;
		switch(code){}
		return response.code;
	}

}
