/*
 * Requests place.districtList; setCityCode supplies the city code after construction, and the
 * reply is parsed as an Api_PLACE_DistrictListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_DistrictListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Place_DistrictList extends BaseRequest<Api_PLACE_DistrictListResult> 
{
	public Place_DistrictList()
	{
		super("place.districtList", 0);
	}

	public void setCityCode(String CityCode)
	{
		try {
			// Stores the city code string exactly as passed, with no checks.
			params.put("cityCode", CityCode);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	/**
	 * Returns the response code as received.
	 */
	public int handleError() {
		int ret = response.code;

		return ret;
	}

	@Override
	protected Api_PLACE_DistrictListResult getResult(JSONObject object)
	{
		Api_PLACE_DistrictListResult ret;

		// Parsing failures are logged and produce null.
		try {
			ret = (Api_PLACE_DistrictListResult)Api_PLACE_DistrictListResult.deserialize(object);
		}
		catch (Exception e) {
			logger.error(e, "Api_PLACE_DistrictListResult deserialize failed.");
			return null;
		}

		return ret;
	}
}
