/*
 * Builds "track.getSportMonthlyStatises" from a type string plus an optional query set through
 * setQuery, then deserializes the reply into an Api_TRACK_SportMonthlyStatis_ArrayResp; a failed
 * deserialization is logged and gives null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_SportMonthlyStatisBO;
import com.smart.sdk.api.resp.Api_TRACK_SportMonthlyStatis_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Track_GetSportMonthlyStatises extends BaseRequest<Api_TRACK_SportMonthlyStatis_ArrayResp>{

	public Track_GetSportMonthlyStatises(String type) {
		super("track.getSportMonthlyStatises",8192);		
		try {
			params.put("type", type);
		} catch (Exception e) {
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}

	/**
	 * Stores the query as a JSON string under "query" next to the constructor's "type"; a null
	 * query or a failing serialize() becomes a LocalException with code 1020.
	 */
	public void setQuery(Api_TRACK_SportMonthlyStatisBO query){
		try {
			params.put("query", query.serialize().toString());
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
	protected Api_TRACK_SportMonthlyStatis_ArrayResp getResult(JSONObject data) {		
		Api_TRACK_SportMonthlyStatis_ArrayResp result = null;		
		try {
			result = Api_TRACK_SportMonthlyStatis_ArrayResp.deserialize(data);
		} catch (Exception e) {
			logger.error(e, "Api_TRACK_SportMonthlyStatis_ArrayResp deserialize failed.");
		}
		return result;
	}

}
