/*
 * Asks "trademanager.batchQueryPayResult" for the payment results of a batch and returns the
 * parsed Api_TRADEMANAGER_BatchQueryPayResult; the query travels as one serialized string under
 * "batchQueryPayParam".
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_BatchQueryPayParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_BatchQueryPayResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_BatchQueryPayResult extends BaseRequest<Api_TRADEMANAGER_BatchQueryPayResult> {

	public Trademanager_BatchQueryPayResult(Api_TRADEMANAGER_BatchQueryPayParam batchQueryPayParam) {
		super("trademanager.batchQueryPayResult", 8192);
		try {
			params.put("batchQueryPayParam", batchQueryPayParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_TRADEMANAGER_BatchQueryPayResult getResult(JSONObject json) {
		try {
			// If the reply does not fit the result type, the exception is logged and null is
			// returned instead of being thrown.
			return Api_TRADEMANAGER_BatchQueryPayResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_TRADEMANAGER_BatchQueryPayResult deserialize failed.");
		}
		return null;
	}
		
	/**
	 * Every code is returned unchanged.
	 */
	public int handleError() {
		int code = response.code;
		switch(code){}
		return response.code;
	}

}
