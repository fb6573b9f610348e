/*
 * Sends an Alipay basic request object to resourcecenter.getAliPayUserInfo as serialized JSON text
 * and reads the reply as an Api_RESOURCECENTER_AlipayUserInfoResult; parse failures give null and
 * handleError returns the reply code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_AlipayBasicReq;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_AlipayUserInfoResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @Description:通过支付宝授权获得用户信息链接接口
 *
 */
public class Resourcecenter_GetAliPayUserInfo extends
	BaseRequest<Api_RESOURCECENTER_AlipayUserInfoResult> {

	public Resourcecenter_GetAliPayUserInfo(
			Api_RESOURCECENTER_AlipayBasicReq alipayBasicReq) {
		super("resourcecenter.getAliPayUserInfo", 0);
		try {
			// A null alipayBasicReq makes serialize throw, which the catch turns into a
			// LocalException with code 1020.
			params.put("alipayBasicReq", alipayBasicReq.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_RESOURCECENTER_AlipayUserInfoResult getResult(JSONObject json) {
		try {
			Api_RESOURCECENTER_AlipayUserInfoResult result = Api_RESOURCECENTER_AlipayUserInfoResult.deserialize(json);
			return result;
		} catch (Exception e) {
			logger
					.error(e, "Api_RESOURCECENTER_AlipayUserInfoResult deserialize failed.");
		}
		// Reached only when deserialize threw; the cause is logged.
		return null;
	}

	@Override
	public int handleError() {
		switch (response.code) {
		// Case 7000000 has no body and falls into default, so every code, this one included, is
		// returned unchanged.
		case 7000000:
		default:
			break;
		}
		return response.code;
	}

}
