/*
 * Sends device.checkSecurity with a phone number and a dynamic value, both given through setters,
 * to verify the user's security information. The reply is parsed into an Api_NumberResp, or null
 * when parsing throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_NumberResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 验证用户安全信息
 */
public class Device_CheckSecurity extends BaseRequest<Api_NumberResp>{


	public Device_CheckSecurity() {
		// BaseRequest gets 256 as its second argument here, as in the device.signDevice request.
		super("device.checkSecurity", 256);
	}
	public void setPhoneNumber(String phoneNumber) {
		try{
			// The phone number is stored as the given string, with no formatting or checks.
			params.put("phoneNumber",phoneNumber);
		}catch(Exception e){
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	public void setDynamic(String dynamic) {
		try{
			// The dynamic value is stored exactly as passed.
			params.put("dynamic",dynamic);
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
	 protected Api_NumberResp getResult(JSONObject json){
		try {
			return Api_NumberResp.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_NumberResp deserialize failed.");
		}
		return null;
	}
}
