/*
 * Sends one order id to "trademanager.buyerTakeGoods" and returns the parsed Api_BoolResp, or null
 * if parsing fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_BuyerTakeGoods extends BaseRequest<Api_BoolResp> {

	public Trademanager_BuyerTakeGoods(long bizOrderId) {
		super("trademanager.buyerTakeGoods", 8192);
		try {
			// A negative or zero id is sent as given, for example -1 becomes "-1"; nothing here
			// checks it.
			params.put("bizOrderId", String.valueOf(bizOrderId));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_BoolResp getResult(JSONObject json) {
		try {
			return Api_BoolResp.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		return null;
	}
		
	public int handleError() {
		int code = response.code;
		switch(code){}
		return response.code;
	}

}
