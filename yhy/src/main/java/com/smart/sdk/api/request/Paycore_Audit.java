/*
 * Submits an authentication parameter to paycore.audit and converts the reply JSON into an
 * Api_PAYCORE_Result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_AuthenticationParam;
import com.smart.sdk.api.resp.Api_PAYCORE_Result;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/****************************************
 * 1．	描述:用户升级审核申请<br/>
 * 2．	SERVICE:paycore.audit<br/>
 * 3．	是否需要登录: YES<br/>
 * 4．	是否需要签名：YES<br/>
 * <br/>
 * 
 * Request parameters in other SmartSDK Library：<br/>
 * 
 * @param userAuthenticationParam
 *            用户设置认证信息<br/>
 *            @see Api_PAYCORE_AuthenticationParam
 */

public class Paycore_Audit extends BaseRequest<Api_PAYCORE_Result> {

	public Paycore_Audit(Api_PAYCORE_AuthenticationParam userAuthenticationParam) {
		super("paycore.audit", 8192);
		try {
			// The same key and parameter type as the authentication request; a null argument
			// throws NullPointerException inside the try and leaves as a LocalException with code
			// 1020.
			params.put("userAuthenticationParam", userAuthenticationParam.serialize()
					.toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		// Returns the inherited response's code unchanged.
		return response.code;
	}

	/**
	 * The parameter shadows the response field; any deserialize exception is logged and yields
	 * null.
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
