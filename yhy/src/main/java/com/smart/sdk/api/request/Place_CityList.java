/*
 * Requests place.cityList; a province code may be attached with setProvinceCode, and the reply is
 * parsed into an Api_PLACE_CityListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_CityListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Place_CityList extends BaseRequest<Api_PLACE_CityListResult> 
{
	public Place_CityList()
	{
		super("place.cityList", 0);
	}

	public void setProvinceCode(String ProvinceCode)
	{
		try {
			// The code string is stored as given, with no trimming or checks.
			params.put("provinceCode", ProvinceCode);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	/**
	 * Exposes response.code without translating it.
	 */
	public int handleError() {
		int ret = response.code;

		return ret;
	}

	@Override
	protected Api_PLACE_CityListResult getResult(JSONObject object)
	{
		Api_PLACE_CityListResult ret;

		// Logs and returns null on a failed parse.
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
