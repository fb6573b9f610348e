/*
 * Posts a contract review decision under contract.checkContract: the contract id, status byte and
 * free-text remark go into params, and the reply is read as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *合同：审核合同
 */
public class Contract_CheckContract extends BaseRequest<Api_BoolResp> {

	public Contract_CheckContract(long contractId, byte status, String remark) {
		super("contract.checkContract", 8192);
		try {
			params.put("contractId", String.valueOf(contractId));
			// A byte becomes its signed decimal text, so (byte) 2 is sent as "2" and (byte) -1 as
			// "-1".
			params.put("status", String.valueOf(status));
			// The remark is stored as given, with no conversion.
			params.put("remark", remark);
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
