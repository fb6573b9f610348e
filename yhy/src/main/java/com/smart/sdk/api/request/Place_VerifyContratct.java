/*
 * Sends one contract to place.verifyContratct as serialized JSON text and reads the reply as an
 * Api_BoolResp; getResult yields null on a parse failure and handleError passes the reply code
 * through.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_PLACE_ContractInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @Description:PLACE_验证合同
 *
 */
public class Place_VerifyContratct extends BaseRequest<Api_BoolResp> {

	public Place_VerifyContratct(Api_PLACE_ContractInfo contractInfo) {
		super("place.verifyContratct", 8192);
		try {
			params
					.put("contractInfo",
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
		// No code gets special handling; each is returned as received.
		return response.code;
	}

}
