/*
 * Reads the user's authentication data from paycore.getUserAuthentication with no parameters and
 * decodes an Api_PAYCORE_UserAuthenticationResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_UserAuthenticationResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 1．	描述:获取用户认证信息
 */
public class Paycore_GetUserAuthentication extends BaseRequest<Api_PAYCORE_UserAuthenticationResult>  {
	
	public Paycore_GetUserAuthentication() {
		super("paycore.getUserAuthentication", 8192);
	}

	public int handleError() {
		// Returns the inherited response's code unchanged.
		return response.code;
	}

	/**
	 * The parameter shadows the response field; a parse failure is logged and yields null.
	 */
	@Override
	protected Api_PAYCORE_UserAuthenticationResult getResult(JSONObject response) {
		try {
			return Api_PAYCORE_UserAuthenticationResult.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_PAYCORE_UserAuthenticationResult deserialize failed.");
		}
		return null;
	}

}
