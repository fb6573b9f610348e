/*
 * Closes an order via "trademanager.buyerCloseOrderWithReason", sending a whole close-order
 * parameter object as one serialized string instead of the separate id and reason used by
 * buyerCloseOrder.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CloseOrderParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_BuyerCloseOrderWithReason extends BaseRequest<Api_BoolResp> {

	public Trademanager_BuyerCloseOrderWithReason(Api_TRADEMANAGER_CloseOrderParam closeOrderParam) {
		super("trademanager.buyerCloseOrderWithReason", 8192);
		try {
			params.put("closeOrderParam", closeOrderParam.serialize().toString());
		} catch (Exception e) {
			// Serialize failures, null input included, become a LocalException with
			// "SERIALIZE_ERROR" and 1020.
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_BoolResp getResult(JSONObject json) {
		try {
			// A reply that cannot be parsed is logged and gives null.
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
