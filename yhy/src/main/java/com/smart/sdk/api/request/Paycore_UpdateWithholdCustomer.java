/*
 * Sends the paycore.updateWithholdCustomer call, passing the customer parameter as JSON text and
 * turning the reply JSON into an Api_PAYCORE_Result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_Result;
import com.smart.sdk.api.resp.Api_PAYCORE_WithholdCustomerParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Paycore_UpdateWithholdCustomer extends BaseRequest<Api_PAYCORE_Result> 
{
	public Paycore_UpdateWithholdCustomer(Api_PAYCORE_WithholdCustomerParam withholdCustomerParam)
	{
		super("paycore.updateWithholdCustomer", 8192);
		// A null argument or any serialization error is rethrown as LocalException code 1020, so
		// construction fails outright.
		try {
			params.put("withholdCustomerParam", withholdCustomerParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
			
	}

	public int handleError() {
		int ret = response.code;

		return ret;
	}

	@Override
	protected Api_PAYCORE_Result getResult(JSONObject object)
	{
		Api_PAYCORE_Result ret;

		// On a malformed reply the error is logged and null is returned instead of throwing.
		try {
			ret = (Api_PAYCORE_Result)Api_PAYCORE_Result.deserialize(object);
		}
		catch (Exception e) {
			logger.error(e, "Api_PAYCORE_Result deserialize failed.");
			return null;
		}

		return ret;
	}
}
