/*
 * Cancels a process order through "trademanager.cancelProcessOrder": the constructor stores the
 * serialized cancel parameter, getResult builds an Api_TRADEMANAGER_CancelProcessResult from the
 * reply JSON, and handleError passes the code back.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_CancelProcessParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CancelProcessResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_CancelProcessOrder extends BaseRequest<Api_TRADEMANAGER_CancelProcessResult> {

	public Trademanager_CancelProcessOrder(Api_TRADEMANAGER_CancelProcessParam cancelProcessParam) {
		super("trademanager.cancelProcessOrder", 8192);
		try {
			// Construction throws LocalException with "SERIALIZE_ERROR" and 1020 if the parameter
			// is null or cannot be serialized, so no half-built request is returned.
			params.put("cancelProcessParam", cancelProcessParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_TRADEMANAGER_CancelProcessResult getResult(JSONObject json) {
		try {
			return Api_TRADEMANAGER_CancelProcessResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_TRADEMANAGER_CancelProcessResult deserialize failed.");
		}
		return null;
	}
		
	public int handleError() {
		int code = response.code;
		switch(code){}
		return response.code;
	}

}
