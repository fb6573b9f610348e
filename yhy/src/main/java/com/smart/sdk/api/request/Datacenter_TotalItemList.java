/*
 * Requests the location list through datacenter.totalItemList, using an itemRevenue parameter
 * supplied by a setter. The reply is parsed into an Api_DATACENTER_ItemResult, or null when
 * parsing throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_DATACENTER_ItemResult;
import com.smart.sdk.api.resp.Api_DATACENTER_ItemRevenue;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 点位列表请求接口
 */
public class Datacenter_TotalItemList extends BaseRequest<Api_DATACENTER_ItemResult>{


	public Datacenter_TotalItemList() {
		super("datacenter.totalItemList", 0);
	}
	public void setItemRevenue(Api_DATACENTER_ItemRevenue itemRevenue) {
		try{
			// The revenue object is stored as JSON text. A null argument or a serialize error
			// turns into a LocalException tagged SERIALIZE_ERROR with 1020.
			params.put("itemRevenue",itemRevenue.serialize().toString());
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
	 protected Api_DATACENTER_ItemResult getResult(JSONObject json){
		try {
			return Api_DATACENTER_ItemResult.deserialize(json);
		} catch (Exception e) {
			// Logging stands in for propagation, so a bad reply reaches the caller as null.
			logger.error(e, "Api_DATACENTER_ItemResult deserialize failed.");
		}
		return null;
	}
}
