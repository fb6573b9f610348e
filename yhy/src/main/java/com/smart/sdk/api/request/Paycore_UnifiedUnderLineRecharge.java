/*
 * Sends "paycore.unifiedUnderLineRecharge" with one serialized parameter object and parses the
 * reply into Api_PAYCORE_UnifiedAccountResult. Paycore_UnderLineRecharge also sends under the
 * "param" key but returns Api_PAYCORE_Result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_UnifiedAccountResult;
import com.smart.sdk.api.resp.Api_PAYCORE_UnifiedUnderLineRechargeParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 提交统一线下充值信息
 */
public class Paycore_UnifiedUnderLineRecharge extends BaseRequest<Api_PAYCORE_UnifiedAccountResult>{

	public Paycore_UnifiedUnderLineRecharge(Api_PAYCORE_UnifiedUnderLineRechargeParam param) {
		super("paycore.unifiedUnderLineRecharge", 8192);
		try{
			// Stores the argument's JSON text under "param". Any exception, such as one from a
			// null argument, stops construction with a LocalException tagged "SERIALIZE_ERROR".
			this.params.put("param", param.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	/**
	 * Returns the code held by the inherited response, without changing it.
	 */
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_PAYCORE_UnifiedAccountResult getResult(JSONObject jsonObj) {
		Api_PAYCORE_UnifiedAccountResult result = null;
		try {
			// Parse failures are logged, and null is returned to the caller.
			result = Api_PAYCORE_UnifiedAccountResult.deserialize(jsonObj);
		} catch (Exception e) {
			logger.error(e,"Api_PAYCORE_UnifiedAccountResult deserialize failed.");
		}
		return result;
	}
}
