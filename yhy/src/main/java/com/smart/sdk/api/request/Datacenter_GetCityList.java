/*
 * Builds a datacenter.getCityList request that carries no parameters and parses the JSON reply
 * into an Api_DATACENTER_CityResult_ArrayResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_DATACENTER_CityResult_ArrayResp;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 获取城市列表接口
 */
public class Datacenter_GetCityList extends BaseRequest<Api_DATACENTER_CityResult_ArrayResp>{


	public Datacenter_GetCityList() {
		super("datacenter.getCityList", 0);
	}
	public int handleError(){
		// Every response code is returned unchanged, because the switch has no case of its own.
		switch(response.code){

		default: return response.code;
		}
	}

	@Override 
	 protected Api_DATACENTER_CityResult_ArrayResp getResult(JSONObject json){
		try {
			return Api_DATACENTER_CityResult_ArrayResp.deserialize(json);
		} catch (Exception e) {
			// A parse failure is only logged, so callers receive null instead of an exception.
			logger.error(e, "Api_DATACENTER_CityResult_ArrayResp deserialize failed.");
		}
		return null;
	}
}
