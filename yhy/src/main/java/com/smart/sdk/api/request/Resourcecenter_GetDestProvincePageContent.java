/*
 * Builds a resourcecenter.getDestProvincePageContent call with one cityCode parameter and decodes
 * the reply as Api_RESOURCECENTER_MyTripContent, the same result type the trip-content request
 * uses.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_MyTripContent;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Resourcecenter_GetDestProvincePageContent extends BaseRequest<Api_RESOURCECENTER_MyTripContent>{

	public Resourcecenter_GetDestProvincePageContent(String cityCode) {
		super("resourcecenter.getDestProvincePageContent", 0);
		// Any failure while storing the parameter is rethrown as LocalException with
		// SERIALIZE_ERROR and 1020, so construction either succeeds with the parameter set or
		// throws.
		try {
			params.put("cityCode", cityCode);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int code = response.code;
		return code;
	}

	@Override
	protected Api_RESOURCECENTER_MyTripContent getResult(JSONObject response) {
		try {
			return Api_RESOURCECENTER_MyTripContent.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_MyTripContent deserialize failed.");
		}

		return null;
	}
	
	
}
