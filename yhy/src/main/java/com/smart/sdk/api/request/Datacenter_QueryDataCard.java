/*
 * Queries data cards through datacenter.queryDataCard, passing one card parameter given at
 * construction. The reply is parsed into an Api_DATACENTER_DataCardListResult, or null on parse
 * failure.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_DATACENTER_DataCardListResult;
import com.smart.sdk.api.resp.Api_DATACENTER_DataCardParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 查询数据卡片
 */
public class Datacenter_QueryDataCard extends BaseRequest<Api_DATACENTER_DataCardListResult>{


	public Datacenter_QueryDataCard(Api_DATACENTER_DataCardParam dataParam) {
		super("datacenter.queryDataCard", 0);
		try{
			// The key is dataParam even though the argument type is Api_DATACENTER_DataCardParam;
			// it is sent as JSON text, and a null or failing serialize becomes LocalException
			// 1020.
			params.put("dataParam",dataParam.serialize().toString());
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
	 protected Api_DATACENTER_DataCardListResult getResult(JSONObject json){
		try {
			return Api_DATACENTER_DataCardListResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_DATACENTER_DataCardListResult deserialize failed.");
		}
		return null;
	}
}
