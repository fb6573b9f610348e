/*
 * Sends a third-party cash account parameter to paycore.accountUnbundled and turns the reply JSON
 * into an Api_PAYCORE_Result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_BindThirdAccountParam;
import com.smart.sdk.api.resp.Api_PAYCORE_Result;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 1．	描述:取消绑定第三方现金账户<br/>
 * 2．	SERVICE:paycore.accountUnbundled<br/>
 * 3．	是否需要登录: YES<br/>
 * 4．	是否需要签名：YES<br/>
 * <br/>
 *
 *         Request parameters in other SmartSDK Library：<br/>
 *         @param bindThirdAccountParam 绑定第三方现金账户参数@see Api_PAYCORE_BindThirdAccountParam<br/>
 * 
 */
public class Paycore_AccountUnbundled extends BaseRequest<Api_PAYCORE_Result> {

	public Paycore_AccountUnbundled(Api_PAYCORE_BindThirdAccountParam bindThirdAccountParam) {
		super("paycore.accountUnbundled", 8192);
		try {
			// Uses the same key and type as the bind request; a null argument throws
			// NullPointerException inside the try and surfaces as a LocalException with code 1020.
			params.put("bindThirdAccountParam", bindThirdAccountParam.serialize()
					.toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		// Returns the inherited response's code as is.
		return response.code;
	}

	/**
	 * The parameter shadows the response field; any exception is logged and null is returned.
	 */
	@Override
	protected Api_PAYCORE_Result getResult(JSONObject response) {
		try {
			return Api_PAYCORE_Result.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_PAYCORE_Result deserialize failed.");
		}
		return null;
	}

}
