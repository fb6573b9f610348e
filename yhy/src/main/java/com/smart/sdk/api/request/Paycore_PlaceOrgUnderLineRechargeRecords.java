/*
 * Sends "paycore.placeOrgUnderLineRechargeRecords" with one serialized parameter object and reads
 * the reply as an Api_PAYCORE_PayAccountBillListResult. Paycore_UnderLineRechargeRecords uses the
 * same reply type and the same "param" key.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_PayAccountBillListResult;
import com.smart.sdk.api.resp.Api_PAYCORE_PlaceOrgUnderLineRechargeRecordsParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 查询机构线下充值记录列表
 */
public class Paycore_PlaceOrgUnderLineRechargeRecords extends BaseRequest<Api_PAYCORE_PayAccountBillListResult>{

	public Paycore_PlaceOrgUnderLineRechargeRecords(Api_PAYCORE_PlaceOrgUnderLineRechargeRecordsParam param) {
		super("paycore.placeOrgUnderLineRechargeRecords", 8192);
		try{
			// The key "param" with the serialized JSON string is the only entry this class adds to
			// params.
			this.params.put("param", param.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	/**
	 * Returns the code field of the inherited response as it is, without mapping it.
	 */
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_PAYCORE_PayAccountBillListResult getResult(JSONObject jsonObj) {
		Api_PAYCORE_PayAccountBillListResult result = null;
		try {
			// Exceptions from deserialize are logged and swallowed, which leaves result null.
			result = Api_PAYCORE_PayAccountBillListResult.deserialize(jsonObj);
		} catch (Exception e) {
			logger.error(e,"Api_PAYCORE_PayAccountBillListResult deserialize failed.");
		}
		return result;
	}

}
