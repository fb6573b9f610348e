/*
 * Builds the "trademanager.getOrderPrice" call. The constructor serializes the price query into
 * the inherited params, and after the call getResult turns the response data into a create-order
 * context.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_CreateOrderContext;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderPriceQueryDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetOrderPrice extends BaseRequest<Api_TRADEMANAGER_CreateOrderContext> {

	public Trademanager_GetOrderPrice(Api_TRADEMANAGER_OrderPriceQueryDTO orderPriceQueryDTO) {
		super("trademanager.getOrderPrice", 0);

		try {
			// The query is serialized to JSON and stored as text. A null query throws inside the
			// try, so it also surfaces as a LocalException with code 1020.
			params.put("orderPriceQueryDTO", orderPriceQueryDTO.serialize().toString());
		}
		catch(Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	
	public int handleError() {
		switch (response.code) {
		}
		return response.code;
	}

	@Override
	protected Api_TRADEMANAGER_CreateOrderContext getResult(JSONObject data) {
		try {
			return Api_TRADEMANAGER_CreateOrderContext.deserialize(data);
		}
		catch(Exception e) {
			logger.error(e, "Api_TRADEMANAGER_CreateOrderContext deserialize failed.");
		}
		return null;
	}
}
