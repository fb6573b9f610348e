/*
 * Requests place.getAuthPlaceList with no parameters and parses the reply as an
 * Api_PLACE_PlaceBaseListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_PlaceBaseListResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Place_GetAuthPlaceList extends BaseRequest<Api_PLACE_PlaceBaseListResult>
{
	public Place_GetAuthPlaceList()
	{
		super("place.getAuthPlaceList", 0);
	}

	/**
	 * Returns response.code without any mapping.
	 */
	public int handleError() {
		int ret = response.code;

		return ret;
	}

	@Override
	protected Api_PLACE_PlaceBaseListResult getResult(JSONObject object)
	{
		Api_PLACE_PlaceBaseListResult ret;

		// A deserialize exception is logged and turned into a null result.
		try {
			ret = (Api_PLACE_PlaceBaseListResult)Api_PLACE_PlaceBaseListResult.deserialize(object);
		}
		catch (Exception e) {
			logger.error(e, "Api_PLACE_PlaceBaseListResult deserialize failed.");
			return null;
		}

		return ret;
	}
}
