/*
 * Sends "track.getPointTop50" with a query object serialized to a JSON string, and turns the reply
 * into an Api_TRACK_Top50List, or null if parsing fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_Top50List;
import com.smart.sdk.api.resp.Api_TRACK_Top50Query;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Track_GetPointTop50 extends BaseRequest<Api_TRACK_Top50List>{

	public Track_GetPointTop50(Api_TRACK_Top50Query top50Query) {
		super("track.getPointTop50",256);		
		try {
			// A null top50Query throws NullPointerException here, which the catch below rethrows
			// as a LocalException with code 1020.
			params.put("top50Query", top50Query.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	
	}

	public int handleError() {
        switch (response.code) {
        // Code 26002001 gets the same result as the default branch: it is returned as is.
        case 26002001:
            return response.code;
        default:
            return response.code;
        }
	}

	@Override
	protected Api_TRACK_Top50List getResult(JSONObject data) {
		Api_TRACK_Top50List result = null;		
		try {
			result = Api_TRACK_Top50List.deserialize(data);
		} catch (Exception e) {
			logger.error(e, "Api_TRACK_Top50List deserialize failed.");
		}
		return result;
	}

}
