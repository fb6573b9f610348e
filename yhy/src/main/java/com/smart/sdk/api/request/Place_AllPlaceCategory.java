/*
 * Requests place.allPlaceCategory with no parameters at all and parses the reply into an
 * Api_PLACE_CategoryListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_CategoryListResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Place_AllPlaceCategory extends BaseRequest<Api_PLACE_CategoryListResult> 
{
	public Place_AllPlaceCategory()
	{
		super("place.allPlaceCategory", 0);
	}


	/**
	 * Returns the response code exactly as received.
	 */
	public int handleError() {
		int ret = response.code;

		return ret;
	}

	@Override
	protected Api_PLACE_CategoryListResult getResult(JSONObject object)
	{
		Api_PLACE_CategoryListResult ret;

		// On a parse failure the error is logged and null comes back.
		try {
			ret = (Api_PLACE_CategoryListResult)Api_PLACE_CategoryListResult.deserialize(object);
		}
		catch (Exception e) {
			logger.error(e, "Api_PLACE_CategoryListResult deserialize failed.");
			return null;
		}

		return ret;
	}
}
