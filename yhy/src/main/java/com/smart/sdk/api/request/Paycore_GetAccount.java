/*
 * Queries cash account data by posting a serialized account parameter to paycore.getAccount and
 * decoding an Api_PAYCORE_AccountResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_AccountParam;
import com.smart.sdk.api.resp.Api_PAYCORE_AccountResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 1．	描述：查询用户的现金账户信息<br/>
 * 2．	SERVICE：paycore.getAccount<br/>
 * 3．	是否需要登录：YES<br/>
 * 4．	是否需要签名：YES<br/>
 * <br/>
 *
 *         Request parameters in other SmartSDK Library：<br/>
 *         @param accountParam 帐户参数
 *
 */
public class Paycore_GetAccount extends BaseRequest<Api_PAYCORE_AccountResult> {

	public Paycore_GetAccount(Api_PAYCORE_AccountParam accountParam) {
		super("paycore.getAccount", 8192);
		try {
			// Sent as JSON text under accountParam; a null argument or serialize failure surfaces
			// as a LocalException with code 1020.
			params.put("accountParam", accountParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		// Returns the inherited response's code unchanged.
		return response.code;
	}

	/**
	 * The parameter shadows the response field; a deserialize exception is logged and gives null.
	 */
	@Override
	protected Api_PAYCORE_AccountResult getResult(JSONObject response) {
		try {
			return Api_PAYCORE_AccountResult.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_PAYCORE_AccountResult deserialize failed.");
		}
		return null;
	}

}
