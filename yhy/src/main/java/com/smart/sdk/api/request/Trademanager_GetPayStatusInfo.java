/*
 * Builds the "trademanager.getPayStatusInfo" call with only an order id and turns the response
 * data into pay status info. It yields null when that data can't be deserialized.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_PayStatusInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetPayStatusInfo extends BaseRequest<Api_TRADEMANAGER_PayStatusInfo> {

	public Trademanager_GetPayStatusInfo(long bizOrderId) {
		super("trademanager.getPayStatusInfo", 8192);

		try {
			// The id goes out as decimal text, for example 77 as "77".
			params.put("bizOrderId", String.valueOf(bizOrderId));
		}
		catch(Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	
	/**
	 * Returns response.code as received.
	 */
	public int handleError() {
		switch (response.code) {
		}
		return response.code;
	}

	@Override
	protected Api_TRADEMANAGER_PayStatusInfo getResult(JSONObject data) {
		try {
			return Api_TRADEMANAGER_PayStatusInfo.deserialize(data);
		}
		catch(Exception e) {
			logger.error(e, "Api_TRADEMANAGER_PayStatusInfo deserialize failed.");
		}
		return null;
	}
}
