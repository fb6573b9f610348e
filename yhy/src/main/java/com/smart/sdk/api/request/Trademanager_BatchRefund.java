/*
 * Requests refunds through "trademanager.batchRefund" and reads a boolean reply; handleError lists
 * one code but treats it like the rest.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_BatchRefundParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_BatchRefund extends BaseRequest<Api_BoolResp> {

	public Trademanager_BatchRefund(Api_TRADEMANAGER_BatchRefundParam batchRefundParam) {
		super("trademanager.batchRefund", 8192);
		try {
			// A null batchRefundParam fails at serialize and surfaces as the SERIALIZE_ERROR
			// LocalException.
			params.put("batchRefundParam", batchRefundParam.serialize().toString());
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
		switch(code){
		// Case 6000000 only breaks, so handleError returns that code, and every other, unchanged.
		case 6000000:
								break;	
		}
		return response.code;
	}

}
