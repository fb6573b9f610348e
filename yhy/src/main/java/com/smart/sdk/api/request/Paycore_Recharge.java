/*
 * Sends "paycore.recharge" with one serialized recharge parameter and parses the reply into
 * Api_PAYCORE_PayInfo. Paycore_Pay and Paycore_UnifiedRecharge return the same reply type.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_PayInfo;
import com.smart.sdk.api.resp.Api_PAYCORE_RechargeParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 提交用户充值订单
 */
public class Paycore_Recharge extends BaseRequest<Api_PAYCORE_PayInfo>{

	public Paycore_Recharge(Api_PAYCORE_RechargeParam rechargeParam) {
		super("paycore.recharge", 8192);
		try{
			// Stored as JSON text under "rechargeParam", the same key Paycore_UnifiedRecharge
			// uses. A null argument is wrapped in a LocalException.
			this.params.put("rechargeParam", rechargeParam.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	/**
	 * Returns the inherited response's code unchanged.
	 */
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_PAYCORE_PayInfo getResult(JSONObject jsonObj) {
		Api_PAYCORE_PayInfo result = null;
		try {
			// Yields null after logging if the reply cannot be parsed.
			result = Api_PAYCORE_PayInfo.deserialize(jsonObj);
		} catch (Exception e) {
			logger.error(e,"Api_PAYCORE_PayInfo deserialize failed.");
		}
		return result;
	}
}
