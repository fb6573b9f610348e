/*
 * Builds a request named "trademanager.requestVoucherCode" with the same parameter key and result
 * type as the order-code request; only the request name differs.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_CodeReqParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CodeReqResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_RequestVoucherCode extends
		BaseRequest<Api_TRADEMANAGER_CodeReqResult> {

	public Trademanager_RequestVoucherCode (Api_TRADEMANAGER_CodeReqParam codeReqParam) {
		super("trademanager.requestVoucherCode", 8192);

		try {
			// Serialization runs once, here, so later edits to codeReqParam are not sent.
			params.put("codeReqParam", codeReqParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException (e, "SERIALIZE_ERROR", 1020);
		}

	}

	public int handleError () {
		int result = response.code;

		return response.code;
	}
	
	@Override
	protected Api_TRADEMANAGER_CodeReqResult getResult (JSONObject obj) {
		Api_TRADEMANAGER_CodeReqResult result = null;
		try {
			// Deserialize errors are swallowed after logging, so a null return signals an
			// unreadable reply rather than an exception.
			result = Api_TRADEMANAGER_CodeReqResult.deserialize(obj);
		} catch (Exception e) {
			logger.error(e, "Api_TRADEMANAGER_CodeReqResult deserialize failed.");
		}
		
		return result;
	}
}
