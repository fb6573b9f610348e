/*
 * Marks one location filter as the default through datacenter.setDefaultPlaceFilter. The filter is
 * chosen by an id set through a setter, and the reply is parsed into an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 设置默认点位筛选项
 */
public class Datacenter_SetDefaultPlaceFilter extends BaseRequest<Api_BoolResp>{


	public Datacenter_SetDefaultPlaceFilter() {
		super("datacenter.setDefaultPlaceFilter", 8192);
	}
	public void setId(long id) {
		try{
			// The long id is sent in decimal, so 42L goes out as "42".
			params.put("id",String.valueOf(id));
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
	 protected Api_BoolResp getResult(JSONObject json){
		try {
			// When deserialization throws, the failure is logged and the method returns null.
			return Api_BoolResp.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		return null;
	}
}
