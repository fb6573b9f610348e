/*
 * Applies an electronic signature through contract.signContract, sending the completed-bid info as
 * a JSON string under bidCompleteInfo and reading the reply as an Api_CONTRACT_ContractDetailInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CONTRACT_BidCompleteInfo;
import com.smart.sdk.api.resp.Api_CONTRACT_ContractDetailInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *合同：电子签名
 */
public class Contract_SignContract extends BaseRequest<Api_CONTRACT_ContractDetailInfo> {

	public Contract_SignContract(Api_CONTRACT_BidCompleteInfo bidCompleteInfo) {
		super("contract.signContract", 8192);
		try {
			// serialize() runs here at construction and the result is stored as a String, so later
			// changes to bidCompleteInfo do not reach the request.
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
            // Parse errors are logged and turned into null.
            logger.error(e, "Api_CONTRACT_ContractDetailInfo deserialize failed.");
            return null;
        }
    }
}
