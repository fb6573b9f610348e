/*
 * Reads the user's bound cash accounts from paycore.getUserBindAccount with no parameters and
 * decodes an Api_PAYCORE_BindThirdAccountResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_BindThirdAccountResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 1．	描述:通过用户id获取用户绑定的净现金账户信息列表
 */
public class Paycore_GetUserBindAccount extends BaseRequest<Api_PAYCORE_BindThirdAccountResult>  {
	
	public Paycore_GetUserBindAccount() {
		super("paycore.getUserBindAccount", 8192);
	}

	public int handleError() {
		// Returns the inherited response's code unchanged.
		return response.code;
	}

	/**
	 * The parameter shadows the response field; a deserialize failure is logged and returns null.
	 */
	@Override
	protected Api_PAYCORE_BindThirdAccountResult getResult(JSONObject response) {
		try {
			return Api_PAYCORE_BindThirdAccountResult.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_PAYCORE_BindThirdAccountResult deserialize failed.");
		}
		return null;
	}

}
