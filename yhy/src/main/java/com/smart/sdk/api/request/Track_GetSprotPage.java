/*
 * Sends "track.getSprotPage" with a serialized Api_TRACK_SportPageBO and deserializes the reply
 * into an Api_TRACK_SportPage_ArrayResp, logging and returning null on failure.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_SportPageBO;
import com.smart.sdk.api.resp.Api_TRACK_SportPage_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Track_GetSprotPage extends BaseRequest<Api_TRACK_SportPage_ArrayResp>{

	public Track_GetSprotPage(Api_TRACK_SportPageBO sportPageQuery) {
		super("track.getSprotPage",8192);	
		try {
			// The page query goes as one JSON string under "query"; a null sportPageQuery throws
			// inside the try and is rethrown as a LocalException with code 1020.
			params.put("query", sportPageQuery.serialize().toString());
		} catch (Exception e) {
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
	protected Api_TRACK_SportPage_ArrayResp getResult(JSONObject data) {
		Api_TRACK_SportPage_ArrayResp result = null;		
		try {
			result = Api_TRACK_SportPage_ArrayResp.deserialize(data);
		} catch (Exception e) {
			logger.error(e, "Api_TRACK_SportPage_ArrayResp deserialize failed.");
		}
		return result;
	}

}
