/*
 * Creates a contract from a completed bid: the bid info is serialized into the bidCompleteInfo
 * parameter of contract.createContract, and the reply is deserialized into an
 * Api_CONTRACT_ContractDetailInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CONTRACT_BidCompleteInfo;
import com.smart.sdk.api.resp.Api_CONTRACT_ContractDetailInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *合同：创建合同
 */
public class Contract_CreateContract extends BaseRequest<Api_CONTRACT_ContractDetailInfo> {

	public Contract_CreateContract(Api_CONTRACT_BidCompleteInfo bidCompleteInfo) {
		super("contract.createContract", 8192);
		try {
			// Passing null makes serialize() throw inside the try, so the caller gets a
			// LocalException with code 1020 rather than a bare NullPointerException.
			params.put("bidCompleteInfo", bidCompleteInfo.serialize().toString());
		} catch (Exception e) {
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
            // The log names the failing type, but the caller only sees a null result.
            logger.error(e, "Api_CONTRACT_ContractDetailInfo deserialize failed.");
            return null;
        }
    }
}
