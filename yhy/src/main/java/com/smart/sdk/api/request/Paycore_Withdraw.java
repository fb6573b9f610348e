/*
 * Builds the paycore.withdraw call: the withdraw parameter goes out as serialized JSON text and
 * the reply is read back as an Api_PAYCORE_WithdrawResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_WithdrawParam;
import com.smart.sdk.api.resp.Api_PAYCORE_WithdrawResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Paycore_Withdraw extends BaseRequest<Api_PAYCORE_WithdrawResult>
{
	public Paycore_Withdraw(Api_PAYCORE_WithdrawParam withdrawParam)
	{
		super("paycore.withdraw", 8192);
		// Every serialization failure, including a null withdrawParam, is wrapped in
		// LocalException code 1020.
		try{
			params.put("withdrawParam", withdrawParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
		
	}

	/**
	 * Hands back the raw response code unchanged; no mapping is applied here.
	 */
	public int handleError() {
		int ret = response.code;

		return ret;
	}

	@Override
	protected Api_PAYCORE_WithdrawResult getResult(JSONObject object)
	{
        Api_PAYCORE_WithdrawResult ret;

        // Callers see null, not an exception, when deserialization fails.
        try {
            ret = (Api_PAYCORE_WithdrawResult)Api_PAYCORE_WithdrawResult.deserialize(object);
        }
        catch (Exception e) {
            logger.error(e, "Api_PAYCORE_WithdrawResult deserialize failed.");
            return null;
        }

		return ret;
	}
}
