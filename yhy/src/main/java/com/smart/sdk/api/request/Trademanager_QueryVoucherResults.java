/*
 * Builds a request named "trademanager.queryVoucherResults" carrying one parameter object, stored
 * under the key voucherResultParam as its serialized text. The reply is read back as
 * Api_TRADEMANAGER_VoucherStatusResult_ArrayResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_VoucherResultParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_VoucherStatusResult_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryVoucherResults extends
		BaseRequest<Api_TRADEMANAGER_VoucherStatusResult_ArrayResp> {

	public Trademanager_QueryVoucherResults (Api_TRADEMANAGER_VoucherResultParam voucherResultParam) {
		super("trademanager.queryVoucherResults", 8192);

		try {
			// Any exception while serializing leaves the constructor as a LocalException with code
			// 1020, so no half-filled request is returned; this includes the NullPointerException
			// from a null argument.
			params.put("voucherResultParam", voucherResultParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException (e, "SERIALIZE_ERROR", 1020);
		}

	}

	public int handleError () {
		int result = response.code;

		return response.code;
	}
	
	@Override
	protected Api_TRADEMANAGER_VoucherStatusResult_ArrayResp getResult (JSONObject obj) {
		Api_TRADEMANAGER_VoucherStatusResult_ArrayResp result = null;
		try {
			result = Api_TRADEMANAGER_VoucherStatusResult_ArrayResp.deserialize(obj);
		} catch (Exception e) {
			logger.error(e, "Api_TRADEMANAGER_VoucherStatusResult_ArrayResp deserialize failed.");
		}
		
		return result;
	}
}
