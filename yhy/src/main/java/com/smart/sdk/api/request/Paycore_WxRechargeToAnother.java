/*
 * Issues paycore.wxRechargeToAnother with one serialized recharge parameter and reads the reply as
 * an Api_PAYCORE_WxPayInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_RechargeToAnotherParam;
import com.smart.sdk.api.resp.Api_PAYCORE_WxPayInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Paycore_WxRechargeToAnother extends BaseRequest<Api_PAYCORE_WxPayInfo> 
{
	public Paycore_WxRechargeToAnother(Api_PAYCORE_RechargeToAnotherParam rechargeToAnotsherParam)
	{
		super("paycore.wxRechargeToAnother", 8192);
		// The parameter key is rechargeToAnotsherParam exactly as written; renaming it changes
		// what is sent.
		try {
			params.put("rechargeToAnotsherParam", rechargeToAnotsherParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
			
	}

	/**
	 * Returns response.code as received.
	 */
	public int handleError() {
		int ret = response.code;

		return ret;
	}

	@Override
	protected Api_PAYCORE_WxPayInfo getResult(JSONObject object)
	{
		Api_PAYCORE_WxPayInfo ret;

		// Any deserialization exception is logged and turned into a null result.
		try {
			ret = (Api_PAYCORE_WxPayInfo)Api_PAYCORE_WxPayInfo.deserialize(object);
		}
		catch (Exception e) {
			logger.error(e, "Api_PAYCORE_WxPayInfo deserialize failed.");
			return null;
		}

		return ret;
	}
}
