/*
 * Sends datacenter.queryHistogramData with one dataParam given at construction and parses the
 * reply into an Api_DATACENTER_DataResult. It takes the same parameter type and yields the same
 * result type as the queryData request, and differs from it only in the method name.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_DATACENTER_DataParam;
import com.smart.sdk.api.resp.Api_DATACENTER_DataResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取柱状图数据信息请求
 */
public class Datacenter_QueryHistogramData extends BaseRequest<Api_DATACENTER_DataResult>{


	public Datacenter_QueryHistogramData(Api_DATACENTER_DataParam dataParam) {
		super("datacenter.queryHistogramData", 0);
		try{
			// The parameter goes out as JSON text; a null or failing serialize stops construction
			// with LocalException, SERIALIZE_ERROR and 1020.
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
