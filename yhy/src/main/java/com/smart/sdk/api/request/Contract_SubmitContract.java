/*
 * Submits an existing contract by id through contract.submitContract and reads the reply as an
 * Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *合同：提交合同
 */
public class Contract_SubmitContract extends BaseRequest<Api_BoolResp> {

	public Contract_SubmitContract(long contractId) {
		super("contract.submitContract", 8192);
		try {
			// The id is stored as its decimal text; for example, 7L is sent as "7".
			params.put("contractId", String.valueOf(contractId));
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
            // A reply that fails to deserialize yields null after logging.
            logger.error(e, "Api_BoolResp deserialize failed.");
            return null;
        }
    }
}
