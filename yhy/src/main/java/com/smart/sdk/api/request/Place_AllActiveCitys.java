/*
 * Requests place.allActiveCitys with a single flag and parses the reply as an
 * Api_PLACE_CityListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_CityListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Place_AllActiveCitys extends BaseRequest<Api_PLACE_CityListResult> 
{
	public Place_AllActiveCitys(boolean containDistrictFlg)
	{
		super("place.allActiveCitys", 0);
		try {
			// The boolean goes out as the text "true" or "false"; a primitive cannot be null, so
			// this path has no null case.
			params.put("containDistrictFlg", String.valueOf(containDistrictFlg));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
			
	}

	public int handleError() {
		int ret = response.code;

		return ret;
	}

	@Override
	protected Api_PLACE_CityListResult getResult(JSONObject object)
	{
		Api_PLACE_CityListResult ret;

		// Logs and returns null if the city list cannot be deserialized.
		try {
			ret = (Api_PLACE_CityListResult)Api_PLACE_CityListResult.deserialize(object);
		}
		catch (Exception e) {
			logger.error(e, "Api_PLACE_CityListResult deserialize failed.");
			return null;
		}

		return ret;
	}
}
