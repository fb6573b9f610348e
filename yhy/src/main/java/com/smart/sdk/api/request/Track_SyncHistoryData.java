/*
 * Sends a list of sync parameters to "track.syncHistoryData" and parses the reply as
 * Api_TRACK_SyncResult; it differs from the uploadSteps request only in the method name.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_SyncParamList;
import com.smart.sdk.api.resp.Api_TRACK_SyncResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Track_SyncHistoryData extends BaseRequest<Api_TRACK_SyncResult> {

	public Track_SyncHistoryData(Api_TRACK_SyncParamList syncParam) {
		// The value 256 is passed to BaseRequest as is, unlike the 8192 that most requests here
		// pass.
		super("track.syncHistoryData", 256);
		try {
			params.put("syncParam", syncParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_TRACK_SyncResult getResult(JSONObject json) {
		try {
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
