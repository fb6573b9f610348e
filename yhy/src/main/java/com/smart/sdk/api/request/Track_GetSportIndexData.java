/*
 * Sends "track.getSportIndexData" with a serialized Api_TRACK_SportConfigParam and deserializes
 * the reply into an Api_TRACK_SportIndexData, logging and returning null on failure.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_SportConfigParam;
import com.smart.sdk.api.resp.Api_TRACK_SportIndexData;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Track_GetSportIndexData extends BaseRequest<Api_TRACK_SportIndexData>{

	public Track_GetSportIndexData(Api_TRACK_SportConfigParam sportConfigParam) {
		super("track.getSportIndexData",0);		
		try {
			// Passing null for sportConfigParam fails here and is reported as a LocalException
			// with code 1020 rather than as a bare NullPointerException.
			params.put("sportConfigParam", sportConfigParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}

	public int handleError() {
        switch (response.code) {
        // Code 26000000 falls through to default, so it too is returned unchanged.
        case 26000000:
        default:
        	return response.code;
    }
	}

	@Override
	protected Api_TRACK_SportIndexData getResult(JSONObject data) {
		Api_TRACK_SportIndexData result = null;		
		try {
			result = Api_TRACK_SportIndexData.deserialize(data);
		} catch (Exception e) {
			logger.error(e, "Api_TRACK_SportIndexData deserialize failed.");
		}
		return result;
	}

}
