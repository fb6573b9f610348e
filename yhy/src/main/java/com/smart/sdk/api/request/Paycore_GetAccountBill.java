/*
 * Fetches cash account bills by posting a bill parameter to paycore.getAccountBill and decoding an
 * Api_PAYCORE_AccountBillListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_AccountBillListResult;
import com.smart.sdk.api.resp.Api_PAYCORE_AccountBillParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 1．	描述：查询用户现金账户账单<br/>
 * 2．	SERVICE：paycore.getAccountBill<br/>
 * 3．	是否需要登录：YES<br/>
 * 4．	是否需要签名：YES<br/>
 * <br/>
 *
 *         Request parameters in other SmartSDK Library：<br/>
 *         @param accountParam 帐户参数
 *
 */
public class Paycore_GetAccountBill extends BaseRequest<Api_PAYCORE_AccountBillListResult> {

	public Paycore_GetAccountBill(Api_PAYCORE_AccountBillParam accountParam) {
		super("paycore.getAccountBill", 8192);
		try {
			// The key is accountParam even though the value is a bill parameter; a null argument
			// or serialize failure becomes a LocalException with code 1020.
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
	 * The parameter shadows the response field; a parse failure is logged and null is returned.
	 */
	@Override
	protected Api_PAYCORE_AccountBillListResult getResult(JSONObject response) {
		try {
			return Api_PAYCORE_AccountBillListResult.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_PAYCORE_AccountBillListResult deserialize failed.");
		}
		return null;
	}

}
