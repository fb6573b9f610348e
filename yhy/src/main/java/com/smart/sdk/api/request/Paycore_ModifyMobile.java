/*
 * Sends "paycore.modifyMobile" with one serialized parameter object and turns the JSON reply into
 * an Api_PAYCORE_Result. The constructor does all of the parameter setup.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_Result;
import com.smart.sdk.api.resp.Api_PAYCORE_WithholdCustomerParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 修改用户手机号
 */
public class Paycore_ModifyMobile extends BaseRequest<Api_PAYCORE_Result>{

	public Paycore_ModifyMobile(Api_PAYCORE_WithholdCustomerParam withholdCustomerParam) {
		super("paycore.modifyMobile", 8192);
		try{
			// The object is stored as JSON text under "withholdCustomerParam". A null argument
			// throws a NullPointerException here, which the catch rethrows as a LocalException.
			this.params.put("withholdCustomerParam", withholdCustomerParam.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_PAYCORE_Result getResult(JSONObject jsonObj) {
		Api_PAYCORE_Result result = null;
		try {
			// If parsing fails, the error is logged and null is returned, so callers must check
			// the result for null.
			result = Api_PAYCORE_Result.deserialize(jsonObj);
		} catch (Exception e) {
			logger.error(e,"Api_PAYCORE_Result deserialize failed.");
		}
		return result;
	}
}
