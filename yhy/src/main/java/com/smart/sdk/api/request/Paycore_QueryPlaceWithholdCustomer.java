/*
 * Sends "paycore.queryPlaceWithholdCustomer" and parses the reply into
 * Api_PAYCORE_PlaceWithholdCustomerResult. Paycore_QueryWithholdCustomerPage takes the same
 * parameter type under the same key, but it calls a different method and returns a different
 * result type.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_PlaceWithholdCustomerResult;
import com.smart.sdk.api.resp.Api_PAYCORE_WithholdCustomerQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 依据代扣客户信息查询对应的代扣客户信息
 */
public class Paycore_QueryPlaceWithholdCustomer extends BaseRequest<Api_PAYCORE_PlaceWithholdCustomerResult>{

	public Paycore_QueryPlaceWithholdCustomer(Api_PAYCORE_WithholdCustomerQueryParam withholdCustomerQueryParam) {
		super("paycore.queryPlaceWithholdCustomer", 8192);
		try{
			// Serializes the query object to JSON text under "withholdCustomerQueryParam". Any
			// exception, such as one from a null argument, is rethrown as a LocalException with
			// "SERIALIZE_ERROR" and 1020.
			this.params.put("withholdCustomerQueryParam", withholdCustomerQueryParam.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	/**
	 * Returns the code field of the inherited response.
	 */
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_PAYCORE_PlaceWithholdCustomerResult getResult(JSONObject jsonObj) {
		Api_PAYCORE_PlaceWithholdCustomerResult result = null;
		try {
			// On any deserialize exception, the error is logged and null is returned to the
			// caller.
			result = Api_PAYCORE_PlaceWithholdCustomerResult.deserialize(jsonObj);
		} catch (Exception e) {
			logger.error(e,"Api_PAYCORE_PlaceWithholdCustomerResult deserialize failed.");
		}
		return result;
	}
}
