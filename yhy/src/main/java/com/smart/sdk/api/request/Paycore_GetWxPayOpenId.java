/*
 * Requests the user's openId for WeChat jsapi payment via paycore.getWxPayOpenId, decoding the
 * reply into the same result type as the pay info request.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_PayInfoParam;
import com.smart.sdk.api.resp.Api_PAYCORE_WxPayInfoResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 1．	描述:获取微信jsapi支付时用户openId<br/>
 * 2．	SERVICE:paycore.getWxPayOpenId<br/>
 * 3．	是否需要登录: YES<br/>
 * 4．	是否需要签名：YES<br/>
 * <br/>
 *
 * Request parameters in other SmartSDK Library：<br/>
 * 
 * @param payInfoParam 获取支付参数<br/>
 * @param  @see Api_PAYCORE_PayInfoParam<br/>

 */
public class Paycore_GetWxPayOpenId extends BaseRequest<Api_PAYCORE_WxPayInfoResult> {

	public Paycore_GetWxPayOpenId(Api_PAYCORE_PayInfoParam payInfoParam) {
		// Passes 0 as the second constructor argument, like the pay info request.
		super("paycore.getWxPayOpenId", 0);
		try {
			// Same key and parameter type as the pay info request; null or failing input raises a
			// LocalException with code 1020.
			params.put("payInfoParam", payInfoParam.serialize().toString());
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
	protected Api_PAYCORE_WxPayInfoResult getResult(JSONObject response) {
		try {
			return Api_PAYCORE_WxPayInfoResult.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_PAYCORE_WxPayInfoResult deserialize failed.");
		}
		return null;
	}

}
