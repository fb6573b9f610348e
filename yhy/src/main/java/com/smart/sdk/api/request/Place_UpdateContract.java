/*
 * Wraps the place.updateContract call: one contract goes out as JSON text and the reply comes back
 * as an Api_PLACE_ContractInfo, or null if it cannot be parsed.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_ContractInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @Description:PLACE_更新合同备注
 *
 */
public class Place_UpdateContract extends
	BaseRequest<Api_PLACE_ContractInfo> {

	public Place_UpdateContract(Api_PLACE_ContractInfo contractInfo) {
		super("place.updateContract", 8192);
		try {
			params
					.put("contractInfo",
							contractInfo.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_PLACE_ContractInfo getResult(JSONObject json) {
		try {
			Api_PLACE_ContractInfo result = Api_PLACE_ContractInfo.deserialize(json);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_PLACE_ContractInfo deserialize failed.");
		}
		// Reached only when deserialize threw; the cause is logged and the caller gets null rather
		// than an exception.
		return null;
	}

	@Override
	public int handleError() {
		switch (response.code) {
		default:
			break;
		}
		// With only a default branch, every code, known or not, is returned unchanged.
		return response.code;
	}

}
