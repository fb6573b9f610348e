/*
 * Builds the "trademanager.getPayInfoByMultiChannel" call. The constructor fills the three
 * required params. The optional setters write returnUrl and showUrl into the same params map, and
 * getResult deserializes the reply into pay info.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_PayInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetPayInfoByMultiChannel extends BaseRequest<Api_TRADEMANAGER_PayInfo> {

	public Trademanager_GetPayInfoByMultiChannel(long bizOrderId, String payChannel, String paySourceType) {
		super("trademanager.getPayInfoByMultiChannel", 8192);

		try {
			params.put("bizOrderId", String.valueOf(bizOrderId));
			params.put("payChannel", payChannel);
			params.put("paySourceType", paySourceType);
		}
		catch(Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	/**
	 * Any failure from params.put is wrapped in the same LocalException, with code 1020, that the
	 * constructor uses.
	 */
	public void setReturnUrl(String returnUrl) {
		try {
			params.put("returnUrl", returnUrl);
		}
		catch(Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	public void setShowUrl(String showUrl) {
		try {
			params.put("showUrl", showUrl);
		}
		catch(Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	/**
	 * Returns response.code unchanged, because no code is mapped to anything else.
	 */
	public int handleError() {
		switch (response.code) {
		}
		return response.code;
	}

	@Override
	protected Api_TRADEMANAGER_PayInfo getResult(JSONObject data) {
		try {
			return Api_TRADEMANAGER_PayInfo.deserialize(data);
		}
		catch(Exception e) {
			// Logs the failure and lets the method return null instead of throwing.
			logger.error(e, "Api_TRADEMANAGER_PayInfo deserialize failed.");
		}
		return null;
	}
}
