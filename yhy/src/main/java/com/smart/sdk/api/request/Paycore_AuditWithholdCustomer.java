/*
 * Posts a withhold customer audit parameter to paycore.auditWithholdCustomer and reads the reply
 * as an Api_PAYCORE_Result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_Result;
import com.smart.sdk.api.resp.Api_PAYCORE_WithholdCustomerAuditParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 1．	描述：审核代扣客户<br/>
 * 2．	SERVICE：paycore.auditWithholdCustomer<br/>
 * 3．	是否需要登录：YES<br/>
 * 4．	是否需要签名：YES<br/>
 * <br/>
 *
 *         Request parameters in other SmartSDK Library：<br/>
 *         @param withholdCustomerAuditParam 代扣客户审核参数@see Api_PAYCORE_WithholdCustomerAuditParam
 *
 */
public class Paycore_AuditWithholdCustomer extends BaseRequest<Api_PAYCORE_Result> {

	public Paycore_AuditWithholdCustomer(Api_PAYCORE_WithholdCustomerAuditParam auditWithholdCustomer) {
		super("paycore.auditWithholdCustomer", 8192);
		try {
			// Sent under the key withholdCustomerAuditParam, which the change-audit request also
			// uses; null or failing serialization becomes a LocalException with code 1020.
			params.put("withholdCustomerAuditParam", auditWithholdCustomer.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		// Returns the inherited response's code unchanged.
		return response.code;
	}

	/**
	 * The parameter shadows the response field; a parse failure is logged and gives null, so
	 * callers must check for it.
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
