/*
 * Sends place.deletePlaceUnit with one place unit id and parses the reply into an
 * Api_PLACE_PlaceResultSupport, the same result type used for deleting a place.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_PlaceResultSupport;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Place_DeletePlaceUnit extends BaseRequest<Api_PLACE_PlaceResultSupport> 
{
	public Place_DeletePlaceUnit(long placeUnitId)
	{
		super("place.deletePlaceUnit", 8192);
		try {
			// The id goes out as decimal text, for example 7 becomes "7".
			params.put("placeUnitId", String.valueOf(placeUnitId));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
			
	}

	public int handleError() {
		int ret = response.code;

		return ret;
	}

	@Override
	protected Api_PLACE_PlaceResultSupport getResult(JSONObject object)
	{
		Api_PLACE_PlaceResultSupport ret;

		// Returns null when the reply cannot be parsed.
		try {
			ret = (Api_PLACE_PlaceResultSupport)Api_PLACE_PlaceResultSupport.deserialize(object);
		}
		catch (Exception e) {
			logger.error(e, "Api_PLACE_PlaceResultSupport deserialize failed.");
			return null;
		}

		return ret;
	}
}
