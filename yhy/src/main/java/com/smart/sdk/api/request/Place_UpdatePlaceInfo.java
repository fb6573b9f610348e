/*
 * Sends a place detail to place.updatePlaceInfo and reads the reply as an
 * Api_PLACE_PlaceInfoResult; construction fails with a LocalException if the detail cannot be
 * serialized, and parse failures on the reply yield null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_PlaceDetail;
import com.smart.sdk.api.resp.Api_PLACE_PlaceInfoResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @Description:PLACE_更新爆点信息
 *
 */
public class Place_UpdatePlaceInfo extends
	BaseRequest<Api_PLACE_PlaceInfoResult> {

	public Place_UpdatePlaceInfo(Api_PLACE_PlaceDetail placeDetail) {
		super("place.updatePlaceInfo", 8192);
		try {
			// A null placeDetail makes serialize throw, and the catch turns that into a
			// LocalException with code 1020.
			params.put("placeDetail",
					placeDetail.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_PLACE_PlaceInfoResult getResult(JSONObject json) {
		try {
			Api_PLACE_PlaceInfoResult result = Api_PLACE_PlaceInfoResult.deserialize(json);
			return result;
		} catch (Exception e) {
			logger
					.error(e, "Api_PLACE_PlaceInfoResult deserialize failed.");
		}
		return null;
	}

	@Override
	public int handleError() {
		switch (response.code) {
		default:
			break;
		}
		// Every code falls to default, so it is returned unchanged.
		return response.code;
	}

}
