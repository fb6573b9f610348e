/*
 * Posts a payment parameter to paycore.aliPaymentAudit and converts the reply into an
 * Api_PAYCORE_PaymentResult, not the plain result type.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_PaymentParam;
import com.smart.sdk.api.resp.Api_PAYCORE_PaymentResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 1．	描述:阿里手机支付获取预支付订单<br/>
 * 2．	SERVICE:paycore.aliPaymentAudit<br/>
 * 3．	是否需要登录: YES<br/>
 * 4．	是否需要签名：YES<br/>
 * <br/>
 * 
 *         Request parameters in other SmartSDK Library：<br/>
 * 
 * @param paymentParam 支付参数
 * @see Api_PAYCORE_PaymentParam <br/>
 */
public class Paycore_AliPaymentAudit extends BaseRequest<Api_PAYCORE_PaymentResult> {

	public Paycore_AliPaymentAudit(Api_PAYCORE_PaymentParam paymentParam) {
		super("paycore.aliPaymentAudit", 8192);
		try {
			// The parameter travels as its serialized JSON text; null or failing input raises a
			// LocalException with code 1020 from the constructor.
			params.put("paymentParam", paymentParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		// Returns the inherited response's code unchanged.
		return response.code;
	}

	/**
	 * The parameter shadows the response field; a parse failure is logged and null is returned.
	 */
	@Override
	protected Api_PAYCORE_PaymentResult getResult(JSONObject response) {
		try {
			return Api_PAYCORE_PaymentResult.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_PAYCORE_PaymentResult deserialize failed.");
		}
		return null;
	}

}
