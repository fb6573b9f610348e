/*
 * Requests place.getCategoryByOrgId for one organization id and parses the reply into an
 * Api_PLACE_CategoryListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_CategoryListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Place_GetCategoryByOrgId extends BaseRequest<Api_PLACE_CategoryListResult> 
{
	public Place_GetCategoryByOrgId(int orgId)
	{
		super("place.getCategoryByOrgId", 0);
		try {
			// The id goes out as decimal text; a negative id such as -3 is sent as "-3" with no
			// range check.
			params.put("orgId", String.valueOf(orgId));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
			
	}

	public int handleError() {
		int ret = response.code;

		return ret;
	}

	@Override
	protected Api_PLACE_CategoryListResult getResult(JSONObject object)
	{
		Api_PLACE_CategoryListResult ret;

		// Logs and returns null when parsing fails.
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
