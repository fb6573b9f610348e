/*
 * Sends datacenter.queryData with a single dataParam fixed at construction and parses the reply
 * into an Api_DATACENTER_DataResult, or null when deserialization throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_DATACENTER_DataParam;
import com.smart.sdk.api.resp.Api_DATACENTER_DataResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取数据信息请求
 */
public class Datacenter_QueryData extends BaseRequest<Api_DATACENTER_DataResult>{


	public Datacenter_QueryData(Api_DATACENTER_DataParam dataParam) {
		super("datacenter.queryData", 0);
		try{
			// The parameter object is sent as JSON text. If it is null, or its serialization
			// throws, the constructor fails with LocalException, SERIALIZE_ERROR and 1020.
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
	 protected Api_DATACENTER_DataResult getResult(JSONObject json){
		try {
			return Api_DATACENTER_DataResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_DATACENTER_DataResult deserialize failed.");
		}
		return null;
	}
}
