/*
 * Builds a request named "trademanager.scanCodeConfirm". It takes an
 * Api_TRADEMANAGER_CodeScanConfirmParam but stores it under the same key, codeScanParam, as the
 * plain scan request, and reads the reply as Api_TRADEMANAGER_CodeScanResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_CodeScanConfirmParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CodeScanResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_ScanCodeConfirm extends
		BaseRequest<Api_TRADEMANAGER_CodeScanResult> {

	public Trademanager_ScanCodeConfirm (Api_TRADEMANAGER_CodeScanConfirmParam codeScanParam) {
		super("trademanager.scanCodeConfirm", 8192);

		try {
			params.put("codeScanParam", codeScanParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException (e, "SERIALIZE_ERROR", 1020);
		}

	}

	public int handleError () {
		int result = response.code;

		switch (response.code) {
			case 11000000: break;
			case 11000006: break;
			case 11000009: break;
			case 11000010: break;

			default: break;
			
		};
		// Every code, including the four listed in the switch, is returned unchanged.
		return response.code;
	}
	
	@Override
	protected Api_TRADEMANAGER_CodeScanResult getResult (JSONObject obj) {
		Api_TRADEMANAGER_CodeScanResult result = null;
		try {
			// If deserialize throws, the exception is logged and null is returned to the caller.
			result = Api_TRADEMANAGER_CodeScanResult.deserialize(obj);
		} catch (Exception e) {
			logger.error(e, "Api_TRADEMANAGER_CodeScanResult deserialize failed.");
		}
		
		return result;
	}
}
