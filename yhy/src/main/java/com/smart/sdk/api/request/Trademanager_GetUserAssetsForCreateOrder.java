/*
 * Builds "trademanager.getUserAssetsForCreateOrder" for one org id and deserializes the reply into
 * create-order assets. Deserialize failures are logged and yield null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_UserCreateOrderAssets;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetUserAssetsForCreateOrder extends BaseRequest<Api_TRADEMANAGER_UserCreateOrderAssets> {

	public Trademanager_GetUserAssetsForCreateOrder(long orgId) {
		super("trademanager.getUserAssetsForCreateOrder", 8192);

		try {
			// The org id is sent as decimal text, so 5 becomes "5".
			params.put("orgId", String.valueOf(orgId));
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
	protected Api_TRADEMANAGER_UserCreateOrderAssets getResult(JSONObject data) {
		try {
			return Api_TRADEMANAGER_UserCreateOrderAssets.deserialize(data);
		}
		catch(Exception e) {
			// Logs and falls through to return null, so callers must handle a null result.
			logger.error(e, "Api_TRADEMANAGER_UserCreateOrderAssets deserialize failed.");
		}
		return null;
	}
}
