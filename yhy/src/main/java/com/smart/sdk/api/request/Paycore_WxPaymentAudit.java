/*
 * Wraps the paycore.wxPaymentAudit call: one payment parameter is sent as JSON text and the reply
 * becomes an Api_PAYCORE_PaymentResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_PaymentParam;
import com.smart.sdk.api.resp.Api_PAYCORE_PaymentResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Paycore_WxPaymentAudit extends BaseRequest<Api_PAYCORE_PaymentResult> 
{
	public Paycore_WxPaymentAudit(Api_PAYCORE_PaymentParam paymentParam)
	{
		super("paycore.wxPaymentAudit", 8192);
		// A null paymentParam throws inside the try and leaves the constructor as LocalException
		// code 1020.
		try {
			params.put("paymentParam", paymentParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
			
	}

	public int handleError() {
		int ret = response.code;

		return ret;
	}

	@Override
	protected Api_PAYCORE_PaymentResult getResult(JSONObject object)
	{
		Api_PAYCORE_PaymentResult ret;

		// A failure here is logged and yields null, so callers must check the result.
		try {
			ret = (Api_PAYCORE_PaymentResult)Api_PAYCORE_PaymentResult.deserialize(object);
		}
		catch (Exception e) {
			logger.error(e, "Api_PAYCORE_PaymentResult deserialize failed.");
			return null;
		}

		return ret;
	}
}
