/*
 * Sends "track.getSportWeeklyStatisRanking" with a serialized ranking page object, and turns the
 * reply into an Api_TRACK_SportRank, or null when deserialization fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_SportRank;
import com.smart.sdk.api.resp.Api_TRACK_SportRankPageBO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Track_GetSportWeeklyStatisRanking extends BaseRequest<Api_TRACK_SportRank>{

	public Track_GetSportWeeklyStatisRanking(Api_TRACK_SportRankPageBO rankPageBO) {
		super("track.getSportWeeklyStatisRanking",8192);		
		try {
			// The whole serialized Api_TRACK_SportRankPageBO travels as one JSON string under the
			// key "type"; a null rankPageBO ends in a LocalException with code 1020.
			params.put("type", rankPageBO.serialize().toString());			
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
	protected Api_TRACK_SportRank getResult(JSONObject data) {
		Api_TRACK_SportRank result = null;		
		try {
			result = Api_TRACK_SportRank.deserialize(data);
		} catch (Exception e) {
			logger.error(e, "Api_TRACK_SportRank deserialize failed.");
		}
		return result;
	}

}
