/*
 * Builds "trademanager.getUserAssets", which sends no params of its own, and deserializes the
 * reply into user assets or returns null if that fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_UserAssets;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Trademanager_GetUserAssets extends BaseRequest<Api_TRADEMANAGER_UserAssets> {

	/**
	 * No params are added, so this request has no serialize step and no LocalException path.
	 */
	public Trademanager_GetUserAssets() {
		super("trademanager.getUserAssets", 8192);
	}

	
	public int handleError() {
		switch (response.code) {
		}
		return response.code;
	}

	@Override
	protected Api_TRADEMANAGER_UserAssets getResult(JSONObject data) {
		try {
			return Api_TRADEMANAGER_UserAssets.deserialize(data);
		}
		catch(Exception e) {
			logger.error(e, "Api_TRADEMANAGER_UserAssets deserialize failed.");
		}
		return null;
	}
}
