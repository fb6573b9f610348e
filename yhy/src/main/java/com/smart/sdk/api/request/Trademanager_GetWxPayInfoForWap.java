/*
 * Builds "trademanager.getWxPayInfoForWap" from an app id, an open id, an order id and a source
 * type, and deserializes the reply into the same pay info type, or null if that fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_WxPayInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetWxPayInfoForWap extends BaseRequest<Api_TRADEMANAGER_WxPayInfo> {

	public Trademanager_GetWxPayInfoForWap(String wxAppid, String openId, long bizOrderId, String paySourceType) {
		super("trademanager.getWxPayInfoForWap", 8192);

		try {
			// The params are put in the order wxAppid, openId, bizOrderId and paySourceType, and
			// only bizOrderId needs converting, to decimal text.
			params.put("wxAppid", wxAppid);
			params.put("openId", openId);
			params.put("bizOrderId", String.valueOf(bizOrderId));
			params.put("paySourceType", paySourceType);
		}
		catch(Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	
	public int handleError() {
		switch (response.code) {
		}
		return response.code;
	}

	@Override
	protected Api_TRADEMANAGER_WxPayInfo getResult(JSONObject data) {
		try {
			return Api_TRADEMANAGER_WxPayInfo.deserialize(data);
		}
		catch(Exception e) {
			// Logged, then null is returned.
			logger.error(e, "Api_TRADEMANAGER_WxPayInfo deserialize failed.");
		}
		return null;
	}
}
