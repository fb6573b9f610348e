/*
 * Fetches the location filter options through datacenter.queryPlaceFilter, sending no parameters,
 * and parses the reply into an Api_DATACENTER_PlaceFilterListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_DATACENTER_PlaceFilterListResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 获取点位筛选项
 */
public class Datacenter_QueryPlaceFilter extends BaseRequest<Api_DATACENTER_PlaceFilterListResult>{


	public Datacenter_QueryPlaceFilter() {
		// 8192 is handed to BaseRequest here, as in the data-card configuration request.
		super("datacenter.queryPlaceFilter", 8192);
	}
	public int handleError(){
		switch(response.code){

		default: return response.code;
		}
	}

	@Override 
	 protected Api_DATACENTER_PlaceFilterListResult getResult(JSONObject json){
		try {
			return Api_DATACENTER_PlaceFilterListResult.deserialize(json);
		} catch (Exception e) {
			// A parse failure yields null instead of an exception.
			logger.error(e, "Api_DATACENTER_PlaceFilterListResult deserialize failed.");
		}
		return null;
	}
}
