/*
 * Requests the account pay code from paycore.getAccountPayCode with no parameters and decodes the
 * reply as an Api_PAYCORE_PayInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_PayInfo;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 1．	描述：查询用户现金账户收款码<br/>
 * 2．	SERVICE：paycore.getAccountPayCode<br/>
 * 3．	是否需要登录：YES<br/>
 * 4．	是否需要签名：YES<br/>
 * <br/>
 *
 *         Request parameters in other SmartSDK Library：<br/>
 *
 */
public class Paycore_GetAccountPayCode extends BaseRequest<Api_PAYCORE_PayInfo> {

	/**
	 * Adds nothing to params, so it cannot throw the serialize error the other requests raise.
	 */
	public Paycore_GetAccountPayCode() {
		super("paycore.getAccountPayCode", 8192);
	}

	public int handleError() {
		// Returns the inherited response's code unchanged.
		return response.code;
	}

	/**
	 * The parameter shadows the response field; a failure is logged and yields null.
	 */
	@Override
	protected Api_PAYCORE_PayInfo getResult(JSONObject response) {
		try {
			return Api_PAYCORE_PayInfo.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_PAYCORE_PayInfo deserialize failed.");
		}
		return null;
	}

}
