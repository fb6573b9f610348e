/*
 * Fetches "track.getSportDetail" for one sport ID and converts the reply data into an
 * Api_TRACK_SportDetail, or null if conversion throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_SportDetail;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Track_GetSportDetail extends BaseRequest<Api_TRACK_SportDetail>{

	/**
	 * 运动详情
	 * @param sportId 运动ID
	 */
	public Track_GetSportDetail(long sportId) {
		
		super("track.getSportDetail",8192);		
		try {
			// The long ID is sent as its decimal string, e.g. 1024L becomes "1024".
			params.put("sportId", String.valueOf(sportId));
		} catch (Exception e) {
			// Any failure while storing the parameter is rethrown as a LocalException tagged
			// "SERIALIZE_ERROR", code 1020.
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
	protected Api_TRACK_SportDetail getResult(JSONObject data) {
		Api_TRACK_SportDetail result = null;		
		try {
			result = Api_TRACK_SportDetail.deserialize(data);
		} catch (Exception e) {
			logger.error(e, "Api_TRACK_SportDetail deserialize failed.");
		}
		return result;
	}

}
