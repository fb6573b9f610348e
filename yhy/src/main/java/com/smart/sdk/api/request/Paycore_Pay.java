/*
 * Builds a "paycore.pay" request from one order parameter and parses the reply into
 * Api_PAYCORE_PayInfo. The method name and 8192 are passed unchanged to the base constructor.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_PayInfo;
import com.smart.sdk.api.resp.Api_PAYCORE_PayOrderParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 提交支付订单
 */
public class Paycore_Pay extends BaseRequest<Api_PAYCORE_PayInfo>{

	public Paycore_Pay(Api_PAYCORE_PayOrderParam payOrderParam) {
		super("paycore.pay", 8192);
		try{
			// Any exception, including one caused by a null argument, becomes a LocalException
			// tagged "SERIALIZE_ERROR" with 1020.
			this.params.put("payOrderParam", payOrderParam.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_PAYCORE_PayInfo getResult(JSONObject jsonObj) {
		Api_PAYCORE_PayInfo payInfo = null;
		try {
			// A malformed reply yields null after logging instead of an exception.
			payInfo = Api_PAYCORE_PayInfo.deserialize(jsonObj);
		} catch (Exception e) {
			logger.error(e,"Api_PAYCORE_PayInfo deserialize failed.");
		}
		return payInfo;
	}
}
