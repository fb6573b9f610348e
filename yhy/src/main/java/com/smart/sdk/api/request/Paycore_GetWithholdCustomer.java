/*
 * Fetches one withhold customer's details by id from paycore.getWithholdCustomer and decodes an
 * Api_PAYCORE_WithholdCustomerDetailResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_WithholdCustomerDetailResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 1．	描述：查询代扣客户<br/>
 * 2．	SERVICE：paycore.getWithholdCustomer<br/>
 * 3．	是否需要登录：YES<br/>
 * 4．	是否需要签名：YES<br/>
 * <br/>
 *
 *         Request parameters in other SmartSDK Library：<br/>
 *         @param withholdCustomerId	Y	 long	 代扣客户ID @param
 *
 */
public class Paycore_GetWithholdCustomer extends BaseRequest<Api_PAYCORE_WithholdCustomerDetailResult>  {
	
	public Paycore_GetWithholdCustomer(long  withholdCustomerId) {
		super("paycore.getWithholdCustomer", 8192);
		try {
			// The id is sent as decimal text, e.g. 42 becomes "42"; no range check is done, so
			// zero or negative ids reach the service.
			params.put("withholdCustomerId", String.valueOf(withholdCustomerId));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		// Returns the inherited response's code unchanged.
		return response.code;
	}

	/**
	 * The parameter shadows the response field; a deserialize exception is logged and null is
	 * returned.
	 */
	@Override
	protected Api_PAYCORE_WithholdCustomerDetailResult getResult(JSONObject response) {
		try {
			return Api_PAYCORE_WithholdCustomerDetailResult.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_PAYCORE_WithholdCustomerDetailResult deserialize failed.");
		}
		return null;
	}
}
