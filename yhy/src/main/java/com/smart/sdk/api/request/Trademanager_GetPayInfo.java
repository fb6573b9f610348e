/*
 * Builds the "trademanager.getPayInfo" call from an order id and a pay channel, both sent as
 * string params, and deserializes the response data into pay info.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_PayInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetPayInfo extends BaseRequest<Api_TRADEMANAGER_PayInfo> {

	public Trademanager_GetPayInfo(long bizOrderId, String payChannel) {
		super("trademanager.getPayInfo", 0);

		try {
			// The long id is sent as its decimal text, so 1234 becomes "1234".
			params.put("bizOrderId", String.valueOf(bizOrderId));
			params.put("payChannel", payChannel);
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
	protected Api_TRADEMANAGER_PayInfo getResult(JSONObject data) {
		try {
			return Api_TRADEMANAGER_PayInfo.deserialize(data);
		}
		catch(Exception e) {
			// On a deserialize failure the error is logged and getResult falls through to return
			// null.
			logger.error(e, "Api_TRADEMANAGER_PayInfo deserialize failed.");
		}
		return null;
	}
}
