/*
 * Builds "trademanager.getProcessOrderDetail" for one process order id, sent as decimal text, and
 * deserializes the reply into a process order.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_ProcessOrder;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetProcessOrderDetail extends BaseRequest<Api_TRADEMANAGER_ProcessOrder> {

	public Trademanager_GetProcessOrderDetail(long processOrderId) {
		super("trademanager.getProcessOrderDetail", 8192);

		try {
			params.put("processOrderId", String.valueOf(processOrderId));
		}
		catch(Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	
	public int handleError() {
		// Code 6999998 has its own case but breaks straight out, so it and every other code are
		// returned unchanged.
		switch (response.code) {
			case 6999998:
			break;
		}
		return response.code;
	}

	@Override
	protected Api_TRADEMANAGER_ProcessOrder getResult(JSONObject data) {
		try {
			return Api_TRADEMANAGER_ProcessOrder.deserialize(data);
		}
		catch(Exception e) {
			// Logged, then null is returned to the caller.
			logger.error(e, "Api_TRADEMANAGER_ProcessOrder deserialize failed.");
		}
		return null;
	}
}
