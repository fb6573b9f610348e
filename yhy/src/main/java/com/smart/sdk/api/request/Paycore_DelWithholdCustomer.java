/*
 * Deletes a withhold customer by id through paycore.delWithholdCustomer and reads the reply as an
 * Api_PAYCORE_Result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_Result;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 1．	描述：删除代扣客户 <br/>
 * 2．	SERVICE：paycore.delWithholdCustomer <br/>
 * 3．	是否需要登录：YES <br/>
 * 4．	是否需要签名：YES <br/>
 * <br/>
 *
 *         Request parameters in other SmartSDK Library：<br/>
 *         @param withholdCustomerId 代扣客户id <br/>
 */
public class Paycore_DelWithholdCustomer extends BaseRequest<Api_PAYCORE_Result> {

	public Paycore_DelWithholdCustomer(long withholdCustomerId) {
		super("paycore.delWithholdCustomer", 8192);
		try {
			// The long becomes its decimal text, e.g. 1234 becomes "1234"; zero or negative ids
			// are not checked here.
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
	 * The parameter shadows the response field; a parse failure is logged and yields null.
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
