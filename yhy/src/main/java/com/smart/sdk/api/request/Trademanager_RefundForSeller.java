/*
 * Builds a request named "trademanager.refundForSeller" from a refund parameter object and reads
 * the reply as Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_RefundParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_RefundForSeller extends BaseRequest<Api_BoolResp> {

	public Trademanager_RefundForSeller (Api_TRADEMANAGER_RefundParam refundParam) {
		super("trademanager.refundForSeller", 8192);

		try {
			params.put("refundParam", refundParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException (e, "SERIALIZE_ERROR", 1020);
		}

	}

	/**
	 * Returns the code held in the inherited response field without changing it.
	 */
	public int handleError () {
		switch (response.code) {
			case 6000000: break;
			default: break;
			
		};
		return response.code;
	}
	
	@Override
	protected Api_BoolResp getResult (JSONObject obj) {
		Api_BoolResp result = null;
		try {
			// On a deserialize failure the exception is logged and null is returned instead of
			// being thrown.
			result = Api_BoolResp.deserialize(obj);
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		
		return result;
	}
}
