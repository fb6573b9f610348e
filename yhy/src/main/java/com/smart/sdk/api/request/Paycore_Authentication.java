/*
 * Posts an authentication parameter to paycore.authentication and turns the reply JSON into an
 * Api_PAYCORE_Result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_AuthenticationParam;
import com.smart.sdk.api.resp.Api_PAYCORE_Result;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 1．	描述:用户升级认证接口<br/>
 * 2．	SERVICE:paycore.authentication<br/>
 * 3．	是否需要登录: YES<br/>
 * 4．	是否需要签名：YES<br/>
 * <br/>
 *
 *         Request parameters in other SmartSDK Library：<br/>
 *         @param userAuthenticationParam 用户设置认证信息<br/>
 *                        @see Api_PAYCORE_AuthenticationParam
 * 
 */
public class Paycore_Authentication extends BaseRequest<Api_PAYCORE_Result> {

	public Paycore_Authentication(Api_PAYCORE_AuthenticationParam userAuthenticationParam) {
		super("paycore.authentication", 8192);
		try {
			// Stored under userAuthenticationParam as JSON text; a null argument throws
			// NullPointerException in the try, which is rethrown as a LocalException with code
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
	 * The parameter shadows the response field; any exception while deserializing is logged and
	 * null is returned.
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
