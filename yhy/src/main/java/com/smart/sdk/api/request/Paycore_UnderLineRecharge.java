/*
 * Sends "paycore.underLineRecharge" with one serialized parameter object and parses the reply into
 * Api_PAYCORE_Result. The constructor throws on bad input, while getResult returns null on a bad
 * reply.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_Result;
import com.smart.sdk.api.resp.Api_PAYCORE_UnderLineRechargeParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 提交线下充值信息
 */
public class Paycore_UnderLineRecharge extends BaseRequest<Api_PAYCORE_Result>{

	public Paycore_UnderLineRecharge(Api_PAYCORE_UnderLineRechargeParam param) {
		super("paycore.underLineRecharge", 8192);
		try{
			// The JSON text goes under the key "param". A null argument becomes a LocalException
			// tagged "SERIALIZE_ERROR" with 1020.
			this.params.put("param", param.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	/**
	 * Reads the code from the inherited response as it is.
	 */
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_PAYCORE_Result getResult(JSONObject jsonObj) {
		Api_PAYCORE_Result result = null;
		try {
			// Logs and swallows parse errors, which leaves result null.
			result = Api_PAYCORE_Result.deserialize(jsonObj);
		} catch (Exception e) {
			logger.error(e,"Api_PAYCORE_Result deserialize failed.");
		}
		return result;
	}
}
