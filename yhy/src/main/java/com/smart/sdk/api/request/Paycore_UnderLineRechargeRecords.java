/*
 * Sends "paycore.underLineRechargeRecords" with one serialized parameter object and reads the
 * reply as an Api_PAYCORE_PayAccountBillListResult. Paycore_PlaceOrgUnderLineRechargeRecords uses
 * the same result type and "param" key but a different method name and parameter type.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_PayAccountBillListResult;
import com.smart.sdk.api.resp.Api_PAYCORE_UnderLineRechargeRecordsParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 查询线下充值记录列表
 */
public class Paycore_UnderLineRechargeRecords extends BaseRequest<Api_PAYCORE_PayAccountBillListResult>{

	public Paycore_UnderLineRechargeRecords(Api_PAYCORE_UnderLineRechargeRecordsParam param) {
		super("paycore.underLineRechargeRecords", 8192);
		try{
			// Stores the argument's JSON text under "param". Any exception, including one from a
			// null argument, is rethrown as a LocalException.
			this.params.put("param", param.serialize().toString());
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
	protected Api_PAYCORE_PayAccountBillListResult getResult(JSONObject jsonObj) {
		Api_PAYCORE_PayAccountBillListResult result = null;
		try {
			// On a deserialize exception, the error is logged and null is returned rather than
			// propagated.
			result = Api_PAYCORE_PayAccountBillListResult.deserialize(jsonObj);
		} catch (Exception e) {
			logger.error(e,"Api_PAYCORE_PayAccountBillListResult deserialize failed.");
		}
		return result;
	}

}
