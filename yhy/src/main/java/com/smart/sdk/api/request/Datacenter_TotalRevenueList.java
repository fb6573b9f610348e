/*
 * Requests the total-revenue list through datacenter.totalRevenueList, using a totalRevenue
 * parameter supplied by a setter. The reply is parsed into an Api_DATACENTER_TotalRevenueResult,
 * or null if parsing throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_DATACENTER_TotalRevenue;
import com.smart.sdk.api.resp.Api_DATACENTER_TotalRevenueResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 总收入列表请求接口
 */
public class Datacenter_TotalRevenueList extends BaseRequest<Api_DATACENTER_TotalRevenueResult>{


	public Datacenter_TotalRevenueList() {
		super("datacenter.totalRevenueList", 0);
	}
	public void setTotalRevenue(Api_DATACENTER_TotalRevenue totalRevenue) {
		try{
			// The parameter is stored as JSON text under totalRevenue. A null argument or a
			// serialize error is rethrown as LocalException with SERIALIZE_ERROR and 1020.
			params.put("totalRevenue",totalRevenue.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	public int handleError(){
		switch(response.code){

		default: return response.code;
		}
	}

	@Override 
	 protected Api_DATACENTER_TotalRevenueResult getResult(JSONObject json){
		try {
			return Api_DATACENTER_TotalRevenueResult.deserialize(json);
		} catch (Exception e) {
			// The parse error is not rethrown, so callers get null.
			logger.error(e, "Api_DATACENTER_TotalRevenueResult deserialize failed.");
		}
		return null;
	}
}
