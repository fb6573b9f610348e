/*
 * Closes an order on the buyer side via "trademanager.buyerCloseOrder", passing the order id and a
 * free-text reason as separate params, and parses an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_BuyerCloseOrder extends BaseRequest<Api_BoolResp> {

	public Trademanager_BuyerCloseOrder(long bizOrderId,String cancelReason) {
		super("trademanager.buyerCloseOrder", 8192);
		try {
			// The long id goes over as decimal text, so 12345 is sent as "12345".
			params.put("bizOrderId", String.valueOf(bizOrderId));
			// The reason string is put as given, with no serialization step.
			params.put("cancelReason", cancelReason);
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
