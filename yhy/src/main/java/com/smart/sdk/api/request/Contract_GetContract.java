/*
 * Fetches one contract's detail: the id is sent as a decimal string under contract.getContract,
 * and the JSON reply is deserialized into an Api_CONTRACT_ContractDetailInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CONTRACT_ContractDetailInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *合同：获取合同详情
 */
public class Contract_GetContract extends BaseRequest<Api_CONTRACT_ContractDetailInfo> {

	public Contract_GetContract(long contractId) {
		super("contract.getContract", 8192);
		try {
			params.put("contractId", String.valueOf(contractId));
		} catch (Exception e) {
			// Any failure here, including one from params.put, surfaces as the same
			// SERIALIZE_ERROR LocalException used by requests that serialize whole objects.
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

    @Override
    protected Api_CONTRACT_ContractDetailInfo getResult(JSONObject jsonObject) {
        try {
            return Api_CONTRACT_ContractDetailInfo.deserialize(jsonObject);
        } catch (Exception e) {
            // Null is returned when the reply cannot be parsed.
            logger.error(e, "Api_CONTRACT_ContractDetailInfo deserialize failed.");
            return null;
        }
    }
}
