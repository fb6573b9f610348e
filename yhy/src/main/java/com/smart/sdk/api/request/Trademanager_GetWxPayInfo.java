/*
 * Builds "trademanager.getWxPayInfo" from an order id, a pay channel and a create-IP string, all
 * sent as string params. The reply is deserialized into the same pay info type the other
 * getWxPayInfo variants use.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_WxPayInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetWxPayInfo extends BaseRequest<Api_TRADEMANAGER_WxPayInfo> {

	public Trademanager_GetWxPayInfo(long bizOrderId, String payChannel, String spbillCreateIp) {
		super("trademanager.getWxPayInfo", 8192);

		try {
			// The long id becomes decimal text; the two strings are stored as given.
			params.put("bizOrderId", String.valueOf(bizOrderId));
			params.put("payChannel", payChannel);
			params.put("spbillCreateIp", spbillCreateIp);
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
			// Logged and followed by a null return.
			logger.error(e, "Api_TRADEMANAGER_WxPayInfo deserialize failed.");
		}
		return null;
	}
}
