/*
 * Registers a withhold customer by posting its serialized parameter to paycore.addWithholdCustomer
 * and reading back an Api_PAYCORE_Result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_Result;
import com.smart.sdk.api.resp.Api_PAYCORE_WithholdCustomerParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 1．	描述：添加代扣客户 <br/>
 * 2．	SERVICE：paycore.addWithholdCustomer <br/>
 * 3．	是否需要登录：YES <br/>
 * 4．	是否需要签名：YES <br/>
 * <br/>
 *
 *         Request parameters in other SmartSDK Library：<br/>
 *         @param userWithholdCustomer 代扣客户参数@see Api_PAYCORE_WithholdCustomerParam
 *
 */
public class Paycore_AddWithholdCustomer extends BaseRequest<Api_PAYCORE_Result> {

	public Paycore_AddWithholdCustomer(Api_PAYCORE_WithholdCustomerParam userWithholdCustomer) {
		super("paycore.addWithholdCustomer", 8192);
		try {
			// The key sent is withholdCustomerParam, not the argument's name; a null argument or
			// serialize failure becomes a LocalException with code 1020.
			params.put("withholdCustomerParam", userWithholdCustomer.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		// Returns the inherited response's code unchanged.
		return response.code;
	}

	/**
	 * The parameter shadows the response field; a deserialize failure is logged and turns into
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
