/*
 * Confirms delivery for one order through "trademanager.buyerConfirmGoodsDeliveried", sending only
 * the order id, and parses an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_BuyerConfirmGoodsDeliveried extends BaseRequest<Api_BoolResp> {

	public Trademanager_BuyerConfirmGoodsDeliveried(long bizOrderId) {
		super("trademanager.buyerConfirmGoodsDeliveried", 8192);
		try {
			// String.valueOf on a long cannot fail, so the catch here is only reached if
			// params.put throws.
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
		
	/**
	 * The response code is returned as is; no code is mapped.
	 */
	public int handleError() {
		int code = response.code;
		switch(code){}
		return response.code;
	}

}
