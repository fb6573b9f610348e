/*
 * Sends a changed withhold customer audit parameter to paycore.changeAuditWithholdCustomer and
 * converts the reply into an Api_PAYCORE_Result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_Result;
import com.smart.sdk.api.resp.Api_PAYCORE_WithholdCustomerAuditParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 1．	描述：代扣客户修改审核接口 <br/>
 * 2．	SERVICE：paycore.changeAuditWithholdCustomer <br/>
 * 3．	是否需要登录：YES <br/>
 * 4．	是否需要签名：YES <br/>
 * <br/>
 *
 *         Request parameters in other SmartSDK Library：<br/>
 *         @param withholdCustomerAuditParam 代扣客户审核修改参数@see Api_PAYCORE_WithholdCustomerAuditParam
 *
 */
public class Paycore_ChangeAuditWithholdCustomer extends BaseRequest<Api_PAYCORE_Result> {

	public Paycore_ChangeAuditWithholdCustomer(Api_PAYCORE_WithholdCustomerAuditParam withholdCustomerAuditParam) {
		super("paycore.changeAuditWithholdCustomer", 8192);
		try {
			// Uses the same key and type as the first audit request, so only the service name
			// tells them apart; null or failing input raises a LocalException with code 1020.
			params.put("withholdCustomerAuditParam", withholdCustomerAuditParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		// Returns the inherited response's code unchanged.
		return response.code;
	}

	/**
	 * The parameter shadows the response field; a deserialize failure is logged and results in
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
