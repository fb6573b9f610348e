/*
 * Sends "paycore.queryWithholdCustomerPage" and parses the reply into
 * Api_PAYCORE_WithholdCustomerPageResult. It uses the same parameter type and
 * "withholdCustomerQueryParam" key as Paycore_QueryPlaceWithholdCustomer, so one query object can
 * be passed to either request.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_WithholdCustomerPageResult;
import com.smart.sdk.api.resp.Api_PAYCORE_WithholdCustomerQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 依据代扣客户信息查询对应的代扣客户分页信息
 */
public class Paycore_QueryWithholdCustomerPage extends BaseRequest<Api_PAYCORE_WithholdCustomerPageResult>{

	public Paycore_QueryWithholdCustomerPage(Api_PAYCORE_WithholdCustomerQueryParam withholdCustomerQueryParam) {
		super("paycore.queryWithholdCustomerPage", 8192);
		try{
			// The JSON text of the query object is the only entry this class adds. Serialization
			// errors and null arguments are rethrown as LocalException with 1020.
			this.params.put("withholdCustomerQueryParam", withholdCustomerQueryParam.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	/**
	 * Returns the inherited response's code field.
	 */
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_PAYCORE_WithholdCustomerPageResult getResult(JSONObject jsonObj) {
		Api_PAYCORE_WithholdCustomerPageResult result = null;
		try {
			// Logs and swallows parse exceptions, so the caller sees null.
			result = Api_PAYCORE_WithholdCustomerPageResult.deserialize(jsonObj);
		} catch (Exception e) {
			logger.error(e,"Api_PAYCORE_WithholdCustomerPageResult deserialize failed.");
		}
		return result;
	}
}
