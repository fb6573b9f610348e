/*
 * Builds the place.stopContratct call: the constructor puts the serialized contract into params,
 * and after the call getResult reads the reply JSON as an Api_BoolResp while handleError returns
 * the reply code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_PLACE_ContractInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @Description:解约
 *
 */
public class Place_StopContratct extends BaseRequest<Api_BoolResp> {

	public Place_StopContratct(Api_PLACE_ContractInfo contractInfo) {
		super("place.stopContratct", 8192);
		try {
			// A null contractInfo throws NullPointerException on serialize, which the catch
			// rewraps as a LocalException with code 1020, so construction fails before any call.
			params.put("contractInfo",
					contractInfo.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_BoolResp getResult(JSONObject json) {
		try {
			Api_BoolResp result = Api_BoolResp.deserialize(json);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		return null;
	}

	@Override
	public int handleError() {
		switch (response.code) {
		default:
			break;
		}
		return response.code;
	}

}
