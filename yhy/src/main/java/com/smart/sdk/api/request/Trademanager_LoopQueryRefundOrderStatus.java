/*
 * Builds "trademanager.loopQueryRefundOrderStatus". The constructor sets no params, so the batch
 * query is added only through setBatchRefundQueryParam, and getResult deserializes the reply into
 * a refund status result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_BatchRefundQueryParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_RefundOrderQueryStatusResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_LoopQueryRefundOrderStatus extends BaseRequest<Api_TRADEMANAGER_RefundOrderQueryStatusResult> {

	public Trademanager_LoopQueryRefundOrderStatus() {
		super("trademanager.loopQueryRefundOrderStatus", 8192);
	}

	/**
	 * This is the only place this request fills params. A request built without calling it carries
	 * no batch query.
	 */
	public void setBatchRefundQueryParam(Api_TRADEMANAGER_BatchRefundQueryParam batchRefundQueryParam) {
		try {
			// A null batch param throws during serialize and is rethrown as LocalException with
			// code 1020.
			params.put("batchRefundQueryParam", batchRefundQueryParam.serialize().toString());
		}
		catch(Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		switch (response.code) {
		}
		return response.code;
	}

	@Override
	protected Api_TRADEMANAGER_RefundOrderQueryStatusResult getResult(JSONObject data) {
		try {
			return Api_TRADEMANAGER_RefundOrderQueryStatusResult.deserialize(data);
		}
		catch(Exception e) {
			// Logged only, so the caller gets null.
			logger.error(e, "Api_TRADEMANAGER_RefundOrderQueryStatusResult deserialize failed.");
		}
		return null;
	}
}
