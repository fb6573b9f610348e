/*
 * Builds "trademanager.getUserAssetsForCreateOrderByOrderId" from an assets param object
 * serialized to JSON text. It reads the same create-order assets type as the org-id variant,
 * returning null if deserializing fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_UserAssetsParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_UserCreateOrderAssets;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetUserAssetsForCreateOrderByOrderId extends BaseRequest<Api_TRADEMANAGER_UserCreateOrderAssets> {

	public Trademanager_GetUserAssetsForCreateOrderByOrderId(Api_TRADEMANAGER_UserAssetsParam userAssetsParam) {
		super("trademanager.getUserAssetsForCreateOrderByOrderId", 8192);

		try {
			// A null param throws during serialize inside the try and so becomes a LocalException
			// with code 1020.
			params.put("userAssetsParam", userAssetsParam.serialize().toString());
		}
		catch(Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	
	/**
	 * Returns response.code unchanged.
	 */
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
			logger.error(e, "Api_TRADEMANAGER_UserCreateOrderAssets deserialize failed.");
		}
		return null;
	}
}
