/*
 * Sends "paycore.recoverWithholdCustomer" with a single numeric id and parses the reply into
 * Api_PAYCORE_Result. No parameter object is serialized.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_Result;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 恢复代扣客户信息
 */
public class Paycore_RecoverWithholdCustomer extends BaseRequest<Api_PAYCORE_Result>{

	/**
	 * The id is a primitive long, so unlike the object-based constructors it cannot be null.
	 */
	public Paycore_RecoverWithholdCustomer(long withholdCustomerId) {
		super("paycore.recoverWithholdCustomer", 8192);
		try{
			// String.valueOf turns the long into decimal text, for example 42 into "42", and
			// stores it under "withholdCustomerId".
			this.params.put("withholdCustomerId", String.valueOf(withholdCustomerId));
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
			// Logs any deserialize exception and returns null.
			result = Api_PAYCORE_Result.deserialize(jsonObj);
		} catch (Exception e) {
			logger.error(e,"Api_PAYCORE_Result deserialize failed.");
		}
		return result;
	}
}
