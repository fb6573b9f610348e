/*
 * Builds the place.updatePlaceShelfStatus call from a place id and an operate byte, both sent as
 * text, and reads the reply as an Api_PLACE_PlaceResultSupport, with null when parsing fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_PlaceResultSupport;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @Description:设置商品上下架
 *
 */
public class Place_UpdatePlaceShelfStatus extends BaseRequest<Api_PLACE_PlaceResultSupport> {

	public Place_UpdatePlaceShelfStatus(long placeId, byte operate) {
		super("place.updatePlaceShelfStatus", 8192);
		try {
			// Both numbers become decimal text: placeId 1001 is sent as "1001", and an operate of
			// -1 as "-1", since String.valueOf keeps the sign.
			params.put("placeId", String.valueOf(placeId));
			params.put("operate", String.valueOf(operate));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_PLACE_PlaceResultSupport getResult(JSONObject json) {
		try {
			Api_PLACE_PlaceResultSupport result = Api_PLACE_PlaceResultSupport.deserialize(json);
			return result;
		} catch (Exception e) {
			logger.error(e,
					"Api_PLACE_PlaceResultSupport deserialize failed.");
		}
		// Null means the reply could not be parsed; the error is logged.
		return null;
	}

	@Override
	public int handleError() {
		switch (response.code) {
		default:
			break;
		}
		return response.code;
	}

}
