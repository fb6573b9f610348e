/*
 * Sends "paycore.sendUnderLineRechargeVerifyCode" and parses the reply into Api_PAYCORE_Result.
 * The constructor sets no parameters; the phone number is added later through setMobilePhone.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_Result;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 发送线下充值验证码
 */
public class Paycore_SendUnderLineRechargeVerifyCode extends BaseRequest<Api_PAYCORE_Result>{

	public Paycore_SendUnderLineRechargeVerifyCode() {
		super("paycore.sendUnderLineRechargeVerifyCode", 8192);
	}

	/**
	 * Stores the string exactly as given under "mobilePhone", with no serialization or format
	 * check. Any exception from the put is rethrown as a LocalException with "SERIALIZE_ERROR".
	 */
	public void setMobilePhone(String mobilePhone){
		try{
			this.params.put("mobilePhone", mobilePhone);
		}catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	/**
	 * Returns the inherited response's code.
	 */
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_PAYCORE_Result getResult(JSONObject jsonObj) {
		Api_PAYCORE_Result result = null;
		try {
			// Returns null after logging when parsing fails.
			result = Api_PAYCORE_Result.deserialize(jsonObj);
		} catch (Exception e) {
			logger.error(e,"Api_PAYCORE_Result deserialize failed.");
		}
		return result;
	}
}
