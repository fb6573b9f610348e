/*
 * Changes a contract's URL through contract.updateContractUrl; the only input is the serialized
 * bidCompleteInfo, so whatever the update needs must be set on that object before construction,
 * and the reply is an Api_CONTRACT_ContractDetailInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CONTRACT_BidCompleteInfo;
import com.smart.sdk.api.resp.Api_CONTRACT_ContractDetailInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *合同：修改合同URL
 */
public class Contract_UpdateContractUrl extends BaseRequest<Api_CONTRACT_ContractDetailInfo> {

	public Contract_UpdateContractUrl(Api_CONTRACT_BidCompleteInfo bidCompleteInfo) {
		super("contract.updateContractUrl", 8192);
		try {
			// The object is serialized once here, so editing it afterwards does not alter the
			// value sent.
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
