/*
 * Builds "trademanager.orderPay" from an order pay param serialized to JSON text, and deserializes
 * the reply into pay info. It returns null when the reply can't be read.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderPayParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_PayInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_OrderPay extends BaseRequest<Api_TRADEMANAGER_PayInfo> {

	public Trademanager_OrderPay(Api_TRADEMANAGER_OrderPayParam orderPayParam) {
		super("trademanager.orderPay", 8192);

		try {
			// A null param throws inside the try and so surfaces as LocalException with code 1020.
			params.put("orderPayParam", orderPayParam.serialize().toString());
		}
		catch(Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	
	public int handleError() {
		// Each of the five listed codes breaks out immediately, so these codes and any others are
		// all returned as received.
		switch (response.code) {
			case 6003024:
			break;
			case 6003029:
			break;
			case 6003017:
			break;
			case 6003018:
			break;
			case 6003019:
			break;
		}
		return response.code;
	}

	@Override
	protected Api_TRADEMANAGER_PayInfo getResult(JSONObject data) {
		try {
			return Api_TRADEMANAGER_PayInfo.deserialize(data);
		}
		catch(Exception e) {
			logger.error(e, "Api_TRADEMANAGER_PayInfo deserialize failed.");
		}
		return null;
	}
}
