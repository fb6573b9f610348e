/*
 * Cancels a voucher through "trademanager.cancelCard", passing the serialized cancel parameter,
 * and returns the parsed Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_VoucherCancelParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_CancelCard extends BaseRequest<Api_BoolResp> {

	public Trademanager_CancelCard(Api_TRADEMANAGER_VoucherCancelParam voucherCancelParam) {
		super("trademanager.cancelCard", 8192);
		try {
			// The key is "voucherCancelParam", matching the argument rather than the method name;
			// a null argument ends in the SERIALIZE_ERROR LocalException.
			params.put("voucherCancelParam", voucherCancelParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_BoolResp getResult(JSONObject json) {
		try {
			return Api_BoolResp.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		return null;
	}
		
	/**
	 * Returns response.code untouched.
	 */
	public int handleError() {
		int code = response.code;
		switch(code){}
		return response.code;
	}

}
