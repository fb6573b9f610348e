/*
 * Builds "trademanager.getWxPayInfoByByMultiChannel" from an order id plus channel, sub-channel
 * and source type strings, and deserializes the reply into the same pay info type as the other
 * variants, or null on failure.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_WxPayInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetWxPayInfoByByMultiChannel extends BaseRequest<Api_TRADEMANAGER_WxPayInfo> {

	public Trademanager_GetWxPayInfoByByMultiChannel(long bizOrderId, String payChannel, String paySubChannel, String paySourceType) {
		super("trademanager.getWxPayInfoByByMultiChannel", 8192);

		try {
			// Only bizOrderId is converted, to decimal text; the three strings go in unchanged.
			params.put("bizOrderId", String.valueOf(bizOrderId));
			params.put("payChannel", payChannel);
			params.put("paySubChannel", paySubChannel);
			params.put("paySourceType", paySourceType);
		}
		catch(Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	
	/**
	 * Returns response.code unchanged.
	 */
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
			logger.error(e, "Api_TRADEMANAGER_WxPayInfo deserialize failed.");
		}
		return null;
	}
}
