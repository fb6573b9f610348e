/*
 * Registers the device through device.register. The info string is required by the constructor,
 * while channel and alg are optional setters. The reply is parsed into an Api_DEVICE_RegisterResp,
 * or null when deserialization throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_DEVICE_RegisterResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 设备注册
 */
public class Device_Register extends BaseRequest<Api_DEVICE_RegisterResp>{


	public Device_Register(String info) {
		super("device.register", 0);
		try{
			// Info is stored as given. A failure while storing it aborts construction with
			// LocalException, SERIALIZE_ERROR and 1020.
			params.put("info",info);
		}catch(Exception e){
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	public void setChannel(String channel) {
		// Channel is stored as the given string under the key channel.
		try{
			params.put("channel",channel);
		}catch(Exception e){
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	public void setAlg(String alg) {
		// Alg is stored verbatim, alongside info and channel.
		try{
			params.put("alg",alg);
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
	 protected Api_DEVICE_RegisterResp getResult(JSONObject json){
		try {
			return Api_DEVICE_RegisterResp.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_DEVICE_RegisterResp deserialize failed.");
		}
		return null;
	}
}
