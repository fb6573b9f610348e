/*
 * Wraps the "trademanager.acceptProcessOrder" call: the constructor serializes the accept
 * parameter into params under "acceptProcessOrderParam", getResult maps the reply to
 * Api_TRADEMANAGER_AcceptProcessOrderResult, and handleError returns the response code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_AcceptProcessOrderParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_AcceptProcessOrderResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_AcceptProcessOrder extends BaseRequest<Api_TRADEMANAGER_AcceptProcessOrderResult> {

	public Trademanager_AcceptProcessOrder(Api_TRADEMANAGER_AcceptProcessOrderParam acceptProcessOrderParam) {
		super("trademanager.acceptProcessOrder", 8192);
		try {
			// The serialized parameter is flattened by toString into one string value, so the
			// server receives a single field rather than nested ones.
			params.put("acceptProcessOrderParam", acceptProcessOrderParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_TRADEMANAGER_AcceptProcessOrderResult getResult(JSONObject json) {
		try {
			return Api_TRADEMANAGER_AcceptProcessOrderResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_TRADEMANAGER_AcceptProcessOrderResult deserialize failed.");
		}
		return null;
	}
		
	public int handleError() {
		int code = response.code;
		switch(code){}
		return response.code;
	}

}
