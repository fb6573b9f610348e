/*
 * Sends "paycore.rechargeRecords" and parses the reply into Api_PAYCORE_AccountBillListResult.
 * Unlike most of these requests, the constructor adds no parameters; the query object is supplied
 * afterwards through setRecordQueryParam.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_AccountBillListResult;
import com.smart.sdk.api.resp.Api_PAYCORE_UnifiedRechargeRecordQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 查询充值记录
 */
public class Paycore_RechargeRecords extends BaseRequest<Api_PAYCORE_AccountBillListResult>{

	public Paycore_RechargeRecords() {
		super("paycore.rechargeRecords", 8192);
	}
	
	/**
	 * Until this is called, this class has put nothing into params. It serializes the argument to
	 * JSON text under "recordQueryParam", and a null argument or serialization failure throws a
	 * LocalException from this setter, not from the constructor.
	 */
	public void setRecordQueryParam(Api_PAYCORE_UnifiedRechargeRecordQueryParam recordQueryParam) {
		try{
			this.params.put("recordQueryParam", recordQueryParam.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	/**
	 * Returns the code of the inherited response.
	 */
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_PAYCORE_AccountBillListResult getResult(JSONObject jsonObj) {
		Api_PAYCORE_AccountBillListResult result = null;
		try {
			// Parse failures are logged, and null is returned.
			result = Api_PAYCORE_AccountBillListResult.deserialize(jsonObj);
		} catch (Exception e) {
			logger.error(e,"Api_PAYCORE_AccountBillListResult deserialize failed.");
		}
		return result;
	}
}
