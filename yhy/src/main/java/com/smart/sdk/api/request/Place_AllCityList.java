/*
 * Requests place.allCityList; the constructor sets no parameters, and setIsActive and
 * setProvinceCode add the isActive and provinceCode filters after construction. The reply is
 * parsed as an Api_PLACE_CityListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_CityListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Place_AllCityList extends BaseRequest<Api_PLACE_CityListResult> 
{
	public Place_AllCityList()
	{
		super("place.allCityList", 0);
	}

	public void setIsActive(byte IsActive)
	{
		try {
			// The byte is sent as its decimal text, for example 1 becomes "1" and -1 becomes "-1".
			params.put("isActive", String.valueOf(IsActive));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public void setProvinceCode(String ProvinceCode)
	{
		try {
			// Passes the province code string through untouched.
			params.put("provinceCode", ProvinceCode);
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

		// Null is returned when parsing fails.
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
