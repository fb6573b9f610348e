/*
 * Issues "paycore.queryCustomerTypeList" with no parameters and parses the reply into
 * Api_PAYCORE_CustomerTypeListResult. If parsing fails, the error is logged and null is returned.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_CustomerTypeListResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 查询所有代扣客户类型列表信息
 */
public class Paycore_QueryCustomerTypeList extends BaseRequest<Api_PAYCORE_CustomerTypeListResult>{

	public Paycore_QueryCustomerTypeList() {
		// Nothing is put into params, so this request has no serialization step and no
		// LocalException path.
		super("paycore.queryCustomerTypeList", 8192);
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_PAYCORE_CustomerTypeListResult getResult(JSONObject jsonObj) {
		Api_PAYCORE_CustomerTypeListResult result = null;
		try {
			result = Api_PAYCORE_CustomerTypeListResult.deserialize(jsonObj);
		} catch (Exception e) {
			logger.error(e,"Api_PAYCORE_CustomerTypeListResult deserialize failed.");
		}
		return result;
	}
}
