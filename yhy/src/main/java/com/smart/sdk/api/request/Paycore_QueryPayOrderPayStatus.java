/*
 * Queries "paycore.queryPayOrderPayStatus" with one serialized order-query parameter and maps the
 * reply to Api_PAYCORE_PayStatusInfo. Failures while building the request throw, and failures
 * while parsing the reply return null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_PayStatusInfo;
import com.smart.sdk.api.resp.Api_PAYCORE_QueryPayOrderParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据支付订单信息查询支付状态
 */
public class Paycore_QueryPayOrderPayStatus extends BaseRequest<Api_PAYCORE_PayStatusInfo>{

	public Paycore_QueryPayOrderPayStatus(Api_PAYCORE_QueryPayOrderParam queryPayOrderParam) {
		super("paycore.queryPayOrderPayStatus", 8192);
		try{
			// Stores the JSON text of the argument under "queryPayOrderParam". Any exception,
			// including one from a null argument, is wrapped in a LocalException.
			this.params.put("queryPayOrderParam", queryPayOrderParam.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	/**
	 * Returns the inherited response's code without changing it.
	 */
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_PAYCORE_PayStatusInfo getResult(JSONObject jsonObj) {
		Api_PAYCORE_PayStatusInfo result = null;
		try {
			// Logs and swallows parse errors, so result stays null.
			result = Api_PAYCORE_PayStatusInfo.deserialize(jsonObj);
		} catch (Exception e) {
			logger.error(e,"Api_PAYCORE_PayStatusInfo deserialize failed.");
		}
		return result;
	}
}
