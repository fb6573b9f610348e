/*
 * Request for the resourcecenter.getDestListNew method that sends no parameters and turns the JSON
 * reply into an Api_RESOURCECENTER_CityList, yielding null when that conversion throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_CityList;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Resourcecenter_GetDestListNew extends BaseRequest<Api_RESOURCECENTER_CityList>{

	public Resourcecenter_GetDestListNew() {
		super("resourcecenter.getDestListNew", 0);
	}

	/**
	 * Reads code from the inherited response field, not from the JSONObject that getResult
	 * receives as an argument.
	 */
	public int handleError() {
		int code = response.code;
		return code;
	}
	
	@Override
	protected Api_RESOURCECENTER_CityList getResult(JSONObject response) {
		try {
		    return Api_RESOURCECENTER_CityList.deserialize(response);

		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_CityList deserialize failed.");
		}

		return null;
	}
	
	
}
