/*
 * Reads the operator roles attached to one contract: contract.getContractOperators receives the
 * contract id as a decimal string, and the reply becomes an
 * Api_CONTRACT_ContractOperatorListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CONTRACT_ContractOperatorListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *合同：获取合同项下操作角色信息
 */
public class Contract_GetContractOperators extends BaseRequest<Api_CONTRACT_ContractOperatorListResult> {

	public Contract_GetContractOperators(long contractId) {
		super("contract.getContractOperators", 8192);
		try {
			// This uses the same contractId key and formatting as the get, submit, status and
			// check requests; for example, 42L is sent as "42".
			params.put("contractId", String.valueOf(contractId));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

    @Override
    protected Api_CONTRACT_ContractOperatorListResult getResult(JSONObject jsonObject) {
        try {
            return Api_CONTRACT_ContractOperatorListResult.deserialize(jsonObject);
        } catch (Exception e) {
            // On failure only the log records why, and the method returns null.
            logger.error(e, "Api_CONTRACT_ContractOperatorListResult deserialize failed.");
            return null;
        }
    }
}
