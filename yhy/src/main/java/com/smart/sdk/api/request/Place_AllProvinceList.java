/*
 * Requests place.allProvinceList; an isActive filter can be added through setIsActive after
 * construction, and the reply is parsed as an Api_PLACE_ProvinceListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_ProvinceListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Place_AllProvinceList extends BaseRequest<Api_PLACE_ProvinceListResult> 
{
	public Place_AllProvinceList()
	{
		super("place.allProvinceList", 0);
	}

	public void setIsActive(byte IsActive)
	{
		try {
			// String.valueOf turns the byte into decimal text, so a value of 0 is sent as "0".
			params.put("isActive", String.valueOf(IsActive));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int ret = response.code;

		return ret;
	}

	@Override
	protected Api_PLACE_ProvinceListResult getResult(JSONObject object)
	{
		Api_PLACE_ProvinceListResult ret;

		// Yields null rather than throwing when the reply is malformed.
		try {
			ret = (Api_PLACE_ProvinceListResult)Api_PLACE_ProvinceListResult.deserialize(object);
		}
		catch (Exception e) {
			logger.error(e, "Api_PLACE_ProvinceListResult deserialize failed.");
			return null;
		}

		return ret;
	}
}
