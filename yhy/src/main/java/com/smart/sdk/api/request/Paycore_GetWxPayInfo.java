/*
 * Requests WeChat payment parameters by posting a pay info parameter to paycore.getWxPayInfo and
 * decoding an Api_PAYCORE_WxPayInfoResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_PayInfoParam;
import com.smart.sdk.api.resp.Api_PAYCORE_WxPayInfoResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 1．	描述:获取微信支付请求参数<br/>
 * 2．	SERVICE:paycore.getWxPayInfo<br/>
 * 3．	是否需要登录: YES<br/>
 * 4．	是否需要签名：YES<br/>
 * <br/>
 *
 * Request parameters in other SmartSDK Library：<br/>
 * 
 * @param payInfoParam 获取支付参数<br/>
 * @param  @see Api_PAYCORE_PayInfoParam<br/>

 */
public class Paycore_GetWxPayInfo extends BaseRequest<Api_PAYCORE_WxPayInfoResult> {

	public Paycore_GetWxPayInfo(Api_PAYCORE_PayInfoParam payInfoParam) {
		// Passes 0 as the second constructor argument, where most requests here pass 8192.
		super("paycore.getWxPayInfo", 0);
		try {
			// A null argument or serialize failure becomes a LocalException with code 1020.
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
	 * The parameter shadows the response field; a failure is logged and yields null.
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
