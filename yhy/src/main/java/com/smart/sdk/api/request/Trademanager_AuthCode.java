/*
 * Submits a scanned code parameter to "trademanager.authCode" and returns the parsed
 * Api_TRADEMANAGER_CodeScanResult, or null when the reply cannot be parsed.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_CodeScanParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CodeScanResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_AuthCode extends BaseRequest<Api_TRADEMANAGER_CodeScanResult> {

	public Trademanager_AuthCode(Api_TRADEMANAGER_CodeScanParam codeScanParam) {
		super("trademanager.authCode", 8192);
		try {
			// A failure while serializing the parameter, including a null codeScanParam, is
			// rethrown as LocalException with "SERIALIZE_ERROR" and 1020, keeping the cause.
			params.put("codeScanParam", codeScanParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_TRADEMANAGER_CodeScanResult getResult(JSONObject json) {
		try {
			return Api_TRADEMANAGER_CodeScanResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_TRADEMANAGER_CodeScanResult deserialize failed.");
		}
		return null;
	}
		
	public int handleError() {
		int code = response.code;
		switch(code){}
		return response.code;
	}

}
