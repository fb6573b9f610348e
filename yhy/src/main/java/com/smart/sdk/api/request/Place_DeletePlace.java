/*
 * Sends place.deletePlace with a single place id and parses the reply as an
 * Api_PLACE_PlaceResultSupport.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_PlaceResultSupport;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Place_DeletePlace extends BaseRequest<Api_PLACE_PlaceResultSupport> 
{
	public Place_DeletePlace(long placeId)
	{
		super("place.deletePlace", 8192);
		try {
			// The long id is sent as decimal text, for example 1024 becomes "1024".
			params.put("placeId", String.valueOf(placeId));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
			
	}

	/**
	 * Passes response.code back untouched.
	 */
	public int handleError() {
		int ret = response.code;

		return ret;
	}

	@Override
	protected Api_PLACE_PlaceResultSupport getResult(JSONObject object)
	{
		Api_PLACE_PlaceResultSupport ret;

		// On a deserialize exception the error is logged and null is returned.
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
