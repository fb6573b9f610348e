/*
 * Sends "paycore.unifiedRecharge" with one serialized parameter and parses the reply into
 * Api_PAYCORE_PayInfo. It mirrors Paycore_Recharge, sharing its "rechargeParam" key and reply
 * type, but takes Api_PAYCORE_UnifiedRechargeParam and calls a different method name.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_PayInfo;
import com.smart.sdk.api.resp.Api_PAYCORE_UnifiedRechargeParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 统一充值接口
 */
public class Paycore_UnifiedRecharge extends BaseRequest<Api_PAYCORE_PayInfo>{

	public Paycore_UnifiedRecharge(Api_PAYCORE_UnifiedRechargeParam rechargeParam) {
		super("paycore.unifiedRecharge", 8192);
		try{
			// A null argument or serialization failure is rethrown as a LocalException with 1020.
			this.params.put("rechargeParam", rechargeParam.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	/**
	 * Returns the inherited response's code field.
	 */
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_PAYCORE_PayInfo getResult(JSONObject jsonObj) {
		Api_PAYCORE_PayInfo result = null;
		try {
			// Yields null after logging when the reply cannot be parsed.
			result = Api_PAYCORE_PayInfo.deserialize(jsonObj);
		} catch (Exception e) {
			logger.error(e,"Api_PAYCORE_PayInfo deserialize failed.");
		}
		return result;
	}
}
