/*
 * Builds a request named "trademanager.scanCode" from an Api_TRADEMANAGER_CodeScanParam and reads
 * the reply as Api_TRADEMANAGER_CodeScanResult. That result type is shared with the confirm and
 * hardware scan requests.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_CodeScanParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CodeScanResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_ScanCode extends
		BaseRequest<Api_TRADEMANAGER_CodeScanResult> {

	public Trademanager_ScanCode (Api_TRADEMANAGER_CodeScanParam codeScanParam) {
		super("trademanager.scanCode", 8192);

		try {
			// Serialization happens once, here in the constructor, so later changes to
			// codeScanParam are not reflected in params.
			params.put("codeScanParam", codeScanParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException (e, "SERIALIZE_ERROR", 1020);
		}

	}

	public int handleError () {
		switch (response.code) {
			default: break;
			
		};
		return response.code;
	}
	
	@Override
	protected Api_TRADEMANAGER_CodeScanResult getResult (JSONObject obj) {
		Api_TRADEMANAGER_CodeScanResult result = null;
		try {
			result = Api_TRADEMANAGER_CodeScanResult.deserialize(obj);
		} catch (Exception e) {
			logger.error(e, "Api_TRADEMANAGER_CodeScanResult deserialize failed.");
		}
		
		return result;
	}
}
