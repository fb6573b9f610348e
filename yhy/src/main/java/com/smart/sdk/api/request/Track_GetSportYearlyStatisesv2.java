/*
 * Requests "track.getSportYearlyStatisesv2" with a page number and a type, and turns the reply
 * into an Api_TRACK_SportYearlyStatis_ArrayResp, or null if that fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_SportYearlyStatis_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Track_GetSportYearlyStatisesv2 extends BaseRequest<Api_TRACK_SportYearlyStatis_ArrayResp>{

	public Track_GetSportYearlyStatisesv2(int pageNo, String type) {
		super("track.getSportYearlyStatisesv2",8192);		
		try {
			// pageNo is stringified before it is stored, e.g. 5 becomes "5".
			params.put("pageNo", String.valueOf(pageNo));
			params.put("type", type);
		} catch (Exception e) {
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}

	public int handleError() {
		// Every code is returned unchanged.
		switch (response.code) {
		default:
			return response.code;
		}
	}

	@Override
	protected Api_TRACK_SportYearlyStatis_ArrayResp getResult(JSONObject data) {
		Api_TRACK_SportYearlyStatis_ArrayResp result = null;		
		try {
			result = Api_TRACK_SportYearlyStatis_ArrayResp.deserialize(data);
		} catch (Exception e) {
			// The failure is only logged; the null result goes back to the caller.
			logger.error(e, "Api_TRACK_SportYearlyStatis_ArrayResp deserialize failed.");
		}
		return result;
	}

}
