/*
 * Fetches the data-card configuration through datacenter.queryDataCardConfig, sending no
 * parameters, and parses the reply into an Api_DATACENTER_DataCardConfigListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_DATACENTER_DataCardConfigListResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 查询数据卡片配置
 */
public class Datacenter_QueryDataCardConfig extends BaseRequest<Api_DATACENTER_DataCardConfigListResult>{


	public Datacenter_QueryDataCardConfig() {
		// BaseRequest receives 8192 as its second argument here, not the 0 used by the city-list
		// request.
		super("datacenter.queryDataCardConfig", 8192);
	}
	public int handleError(){
		switch(response.code){

		default: return response.code;
		}
	}

	@Override 
	 protected Api_DATACENTER_DataCardConfigListResult getResult(JSONObject json){
		try {
			return Api_DATACENTER_DataCardConfigListResult.deserialize(json);
		} catch (Exception e) {
			// When parsing throws, the caller gets null.
			logger.error(e, "Api_DATACENTER_DataCardConfigListResult deserialize failed.");
		}
		return null;
	}
}
