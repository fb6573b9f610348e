/*
 * Sends "paycore.queryRechargeRecords" with one serialized query parameter and converts the reply
 * into Api_PAYCORE_AccountRechargeRecordListResult. The constructor sets the only parameter, so
 * nothing needs to be called between building and sending.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_AccountRechargeRecordListResult;
import com.smart.sdk.api.resp.Api_PAYCORE_RechargeRecordQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 查询用户充值记录
 */
public class Paycore_QueryRechargeRecords extends BaseRequest<Api_PAYCORE_AccountRechargeRecordListResult>{

	public Paycore_QueryRechargeRecords(Api_PAYCORE_RechargeRecordQueryParam queryParam) {
		super("paycore.queryRechargeRecords", 8192);
		try{
			// The argument's JSON text goes under "queryParam". A null argument is caught and
			// rethrown as a LocalException.
			this.params.put("queryParam", queryParam.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	/**
	 * Passes the inherited response's code through unchanged.
	 */
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_PAYCORE_AccountRechargeRecordListResult getResult(JSONObject jsonObj) {
		Api_PAYCORE_AccountRechargeRecordListResult result = null;
		try {
			// Returns null after logging when the reply cannot be deserialized.
			result = Api_PAYCORE_AccountRechargeRecordListResult.deserialize(jsonObj);
		} catch (Exception e) {
			logger.error(e,"Api_PAYCORE_AccountRechargeRecordListResult deserialize failed.");
		}
		return result;
	}
}
