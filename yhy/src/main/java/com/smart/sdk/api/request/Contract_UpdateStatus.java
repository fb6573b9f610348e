/*
 * Changes a contract's status through contract.updateStatus, sending the contract id and a status
 * byte as decimal strings and reading the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *合同：修改合同状态
 */
public class Contract_UpdateStatus extends BaseRequest<Api_BoolResp> {

	public Contract_UpdateStatus(long contractId, byte status) {
		super("contract.updateStatus", 8192);
		try {
			params.put("contractId", String.valueOf(contractId));
			// A byte holds -128 to 127, so the sent text stays within that range; for example,
			// (byte) 3 gives "3".
			params.put("status", String.valueOf(status));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

    @Override
    protected Api_BoolResp getResult(JSONObject jsonObject) {
        try {
            return Api_BoolResp.deserialize(jsonObject);
        } catch (Exception e) {
            // Parse errors are logged, and the caller gets null.
            logger.error(e, "Api_BoolResp deserialize failed.");
            return null;
        }
    }
}
