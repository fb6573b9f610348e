/*
 * Builds "trademanager.getUserRoute" for one route id and deserializes the reply into a user
 * route, or returns null when that fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_UserRoute;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetUserRoute extends BaseRequest<Api_TRADEMANAGER_UserRoute> {

	public Trademanager_GetUserRoute(long routeId) {
		super("trademanager.getUserRoute", 8192);

		try {
			// The route id is sent as decimal text, for example 12 as "12".
			params.put("routeId", String.valueOf(routeId));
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
	protected Api_TRADEMANAGER_UserRoute getResult(JSONObject data) {
		try {
			return Api_TRADEMANAGER_UserRoute.deserialize(data);
		}
		catch(Exception e) {
			// Logged only, so the caller sees null.
			logger.error(e, "Api_TRADEMANAGER_UserRoute deserialize failed.");
		}
		return null;
	}
}
