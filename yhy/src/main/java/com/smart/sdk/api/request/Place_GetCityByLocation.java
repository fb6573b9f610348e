/*
 * Requests place.getCityByLocation with a latitude and longitude pair and parses the reply as a
 * single Api_PLACE_City.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_City;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Place_GetCityByLocation extends BaseRequest<Api_PLACE_City> 
{
	public Place_GetCityByLocation(double userLat,double userLng)
	{
		super("place.getCityByLocation", 0);
		try {
			// Both coordinates are sent as Java double text, for example 31.23 becomes "31.23"; no
			// range check is made.
			params.put("userLat", String.valueOf(userLat));
			params.put("userLng", String.valueOf(userLng));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
			
	}

	public int handleError() {
		int ret = response.code;

		return ret;
	}

	@Override
	protected Api_PLACE_City getResult(JSONObject object)
	{
		Api_PLACE_City ret;

		// Returns null when the city cannot be deserialized.
		try {
			ret = (Api_PLACE_City)Api_PLACE_City.deserialize(object);
		}
		catch (Exception e) {
			logger.error(e, "Api_PLACE_City deserialize failed.");
			return null;
		}

		return ret;
	}
}
