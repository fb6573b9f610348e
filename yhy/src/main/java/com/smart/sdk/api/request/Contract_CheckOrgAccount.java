/*
 * Asks the server through contract.checkOrgAccount to check the accounts of the parties in a
 * completed bid; the bid info is serialized to a JSON string under bidCompleteInfo, and the answer
 * comes back as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_CONTRACT_BidCompleteInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *合同：检查各方账号
 */
public class Contract_CheckOrgAccount extends BaseRequest<Api_BoolResp> {

	public Contract_CheckOrgAccount(Api_CONTRACT_BidCompleteInfo bidCompleteInfo) {
		super("contract.checkOrgAccount", 8192);
		try {
			// The create, sign and URL-update requests send the same bidCompleteInfo key in the
			// same form, so one bid object can feed all four calls.
			params.put("bidCompleteInfo", bidCompleteInfo.serialize().toString());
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
