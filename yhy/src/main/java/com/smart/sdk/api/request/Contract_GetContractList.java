/*
 * Queries the contract list: the filter object is serialized to JSON text under contractListQuery
 * for contract.getContractList, and the reply is deserialized into an
 * Api_CONTRACT_ContractListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CONTRACT_ContractListQuery;
import com.smart.sdk.api.resp.Api_CONTRACT_ContractListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *合同列表查询
 */
public class Contract_GetContractList extends BaseRequest<Api_CONTRACT_ContractListResult> {

	public Contract_GetContractList(Api_CONTRACT_ContractListQuery contractListQuery) {
		super("contract.getContractList", 8192);
		try {
			// The whole query travels as one JSON string value rather than as separate params.
			params.put("contractListQuery", contractListQuery.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

    @Override
    protected Api_CONTRACT_ContractListResult getResult(JSONObject jsonObject) {
        try {
            return Api_CONTRACT_ContractListResult.deserialize(jsonObject);
        } catch (Exception e) {
            // Failures are logged and mapped to null, so callers need a null check downstream.
            logger.error(e, "Api_CONTRACT_ContractListResult deserialize failed.");
            return null;
        }
    }
}
