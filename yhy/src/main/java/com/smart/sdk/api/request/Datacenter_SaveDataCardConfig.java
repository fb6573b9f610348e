/*
 * Saves a data-card configuration through datacenter.saveDataCardConfig. The configuration is
 * supplied through a setter, and the reply is parsed into an Api_BoolResp, or null when parsing
 * throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_DATACENTER_DataCardConfigParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 保存数据卡片配置
 */
public class Datacenter_SaveDataCardConfig extends BaseRequest<Api_BoolResp>{


	public Datacenter_SaveDataCardConfig() {
		super("datacenter.saveDataCardConfig", 8192);
	}
	public void setDataCardConfigParam(Api_DATACENTER_DataCardConfigParam dataCardConfigParam) {
		try{
			// The configuration is sent as JSON text under dataCardConfigParam. Passing null or
			// hitting a serialize failure raises LocalException with SERIALIZE_ERROR and 1020.
			params.put("dataCardConfigParam",dataCardConfigParam.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	/**
	 * Every server code passes back unchanged.
	 */
	public int handleError(){
		switch(response.code){

		default: return response.code;
		}
	}

	@Override 
	 protected Api_BoolResp getResult(JSONObject json){
		try {
			return Api_BoolResp.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		return null;
	}
}
