/*
 * Sends a contract to place.updateContratctStatus as serialized JSON text and reads the reply as
 * an Api_BoolResp; getResult gives null on parse failure and handleError returns the reply code as
 * is.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_PLACE_ContractInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @Description:修改合同状态
 *
 */
public class Place_UpdateContratctStatus extends BaseRequest<Api_BoolResp> {

	public Place_UpdateContratctStatus(
			Api_PLACE_ContractInfo contractInfo) {
		super("place.updateContratctStatus", 8192);
		try {
			// The value is the serialized object's text, so the contract travels as one string
			// under the contractInfo key.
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
		// Null here signals a failed parse; the exception is only logged.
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
