/*
 * Builds a request named "trademanager.scanCodeHardware" that takes the same
 * Api_TRADEMANAGER_CodeScanParam, key and result type as the plain scan request; only the request
 * name differs.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_CodeScanParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CodeScanResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_ScanCodeHardware extends
		BaseRequest<Api_TRADEMANAGER_CodeScanResult> {

	public Trademanager_ScanCodeHardware (Api_TRADEMANAGER_CodeScanParam codeScanParam) {
		super("trademanager.scanCodeHardware", 8192);

		try {
			// A null or unserializable codeScanParam is rethrown as LocalException with the tag
			// SERIALIZE_ERROR and code 1020.
			params.put("codeScanParam", codeScanParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException (e, "SERIALIZE_ERROR", 1020);
		}

	}

	public int handleError () {
		int result = response.code;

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
		
		// Null here means the reply failed to deserialize.
		return result;
	}
}
