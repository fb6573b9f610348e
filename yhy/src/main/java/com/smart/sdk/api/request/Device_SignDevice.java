/*
 * Requests a device signature through device.signDevice, sending no parameters, and parses the
 * reply into an Api_DEVICE_DeviceSignature.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_DEVICE_DeviceSignature;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 签名设备
 */
public class Device_SignDevice extends BaseRequest<Api_DEVICE_DeviceSignature>{


	public Device_SignDevice() {
		// 256 is passed to BaseRequest here, the same value the security-check request uses.
		super("device.signDevice", 256);
	}
	public int handleError(){
		switch(response.code){

		default: return response.code;
		}
	}

	@Override 
	 protected Api_DEVICE_DeviceSignature getResult(JSONObject json){
		try {
			return Api_DEVICE_DeviceSignature.deserialize(json);
		} catch (Exception e) {
			// A parse failure leaves the caller with null.
			logger.error(e, "Api_DEVICE_DeviceSignature deserialize failed.");
		}
		return null;
	}
}
