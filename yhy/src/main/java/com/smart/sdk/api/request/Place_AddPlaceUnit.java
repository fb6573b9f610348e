/*
 * Sends place.addPlaceUnit with one serialized place unit under the placeUnits key and reads the
 * reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_PLACE_PlaceUnitVo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Place_AddPlaceUnit extends BaseRequest<Api_BoolResp> 
{
	public Place_AddPlaceUnit(Api_PLACE_PlaceUnitVo PlaceUnits)
	{
		super("place.addPlaceUnit", 8192);
		// Serialization runs in the constructor, so a null PlaceUnits fails here as LocalException
		// code 1020.
		try {
			params.put("placeUnits", PlaceUnits.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
			
	}

	public int handleError() {
		int ret = response.code;

		return ret;
	}

	@Override
	protected Api_BoolResp getResult(JSONObject object)
	{
		Api_BoolResp ret;

		// A reply that cannot be parsed gives null.
		try {
			ret = (Api_BoolResp)Api_BoolResp.deserialize(object);
		}
		catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}

		return ret;
	}
}
