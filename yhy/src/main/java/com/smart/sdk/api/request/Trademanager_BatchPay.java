/*
 * Starts payment for orders through "trademanager.batchPay" and parses the reply as
 * Api_TRADEMANAGER_PayInfo; handleError names four error codes but handles them like any other.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderPayParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_PayInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_BatchPay extends BaseRequest<Api_TRADEMANAGER_PayInfo> {

	public Trademanager_BatchPay(Api_TRADEMANAGER_OrderPayParam orderPayParam) {
		super("trademanager.batchPay", 8192);
		try {
			params.put("orderPayParam", orderPayParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_TRADEMANAGER_PayInfo getResult(JSONObject json) {
		try {
			return Api_TRADEMANAGER_PayInfo.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_TRADEMANAGER_PayInfo deserialize failed.");
		}
		return null;
	}
		
	public int handleError() {
		int code = response.code;
		switch(code){
		// These four cases fall through to a bare break, so 6003017, for example, is returned
		// exactly as received, as is any unlisted code.
		case 6003017:
		case 6003018:
		case 6003019:
		case 6003024:
				break;	
		}
		return response.code;
	}

}
