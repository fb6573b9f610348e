/*
 * Builds a request named "trademanager.sellerConfirmBuyerTakeGoods" for one business order id and
 * reads the reply as Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_SellerConfirmBuyerTakeGoods extends
		BaseRequest<Api_BoolResp> {

	public Trademanager_SellerConfirmBuyerTakeGoods (long bizOrderId) {
		super("trademanager.sellerConfirmBuyerTakeGoods", 8192);

		try {
			// The id is sent as decimal text under the key bizOrderId, so 7 becomes "7"; negative
			// values keep their minus sign.
			params.put("bizOrderId", String.valueOf(bizOrderId));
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
		
		return result;
	}
}
