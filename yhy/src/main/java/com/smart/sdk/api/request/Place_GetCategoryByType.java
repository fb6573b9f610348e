/*
 * Requests place.getCategoryByType; the business type is set through setBusinessType after
 * construction, and the reply becomes an Api_PLACE_CategoryListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_CategoryListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Place_GetCategoryByType extends BaseRequest<Api_PLACE_CategoryListResult>
{
	public Place_GetCategoryByType()
	{
		super("place.getCategoryByType", 0);
	}

	public void setBusinessType(String BusinessType)
	{
		try {
			// The business type string is passed through as given, without validation.
			params.put("businessType", BusinessType);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	/**
	 * Returns the response code unchanged.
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
