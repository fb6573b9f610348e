/*
 * Sends "paycore.queryNotAuditWithdrawal" with a serialized query parameter and parses the reply
 * into Api_PAYCORE_WithdrawListResult. Both steps catch every exception: the constructor rethrows,
 * while getResult logs and returns null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_WithdrawListResult;
import com.smart.sdk.api.resp.Api_PAYCORE_WithdrawQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 查询未审核的提现申请
 */
public class Paycore_QueryNotAuditWithdrawal extends BaseRequest<Api_PAYCORE_WithdrawListResult>{

	public Paycore_QueryNotAuditWithdrawal(Api_PAYCORE_WithdrawQueryParam withdrawQueryParam) {
		super("paycore.queryNotAuditWithdrawal", 8192);
		try{
			// Stored under "withholdCustomerParam"'s sibling key "withdrawQueryParam" as JSON
			// text. A null argument becomes a LocalException carrying "SERIALIZE_ERROR" and 1020.
			this.params.put("withdrawQueryParam", withdrawQueryParam.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	/**
	 * Reads the code of the inherited response object when called; this class never sets it.
	 */
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_PAYCORE_WithdrawListResult getResult(JSONObject jsonObj) {
		Api_PAYCORE_WithdrawListResult result = null;
		try {
			// When parsing fails, null reaches the caller.
			result = Api_PAYCORE_WithdrawListResult.deserialize(jsonObj);
		} catch (Exception e) {
			logger.error(e,"Api_PAYCORE_WithdrawListResult deserialize failed.");
		}
		return result;
	}
}
