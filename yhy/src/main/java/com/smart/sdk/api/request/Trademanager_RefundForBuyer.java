/*
 * Builds a request named "trademanager.refundForBuyer" for one order id and reads the reply as
 * Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_RefundForBuyer extends BaseRequest<Api_BoolResp> {

	public Trademanager_RefundForBuyer (long orderId) {
		super("trademanager.refundForBuyer", 8192);

		try {
			// The long is sent as decimal text, so orderId 1005 becomes "1005".
			params.put("orderId", String.valueOf(orderId));
		} catch (Exception e) {
			throw new LocalException (e, "SERIALIZE_ERROR", 1020);
		}

	}

	public int handleError () {
		int result = response.code;

		return response.code;
	}
	
	@Override
	protected Api_BoolResp getResult (JSONObject obj) {
		Api_BoolResp result = null;
		try {
			result = Api_BoolResp.deserialize(obj);
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		
		// Null here means deserialization failed and was only logged.
		return result;
	}
}
