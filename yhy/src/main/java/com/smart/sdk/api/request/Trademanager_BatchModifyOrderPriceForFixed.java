/*
 * Sends one batch fee adjustment to "trademanager.batchModifyOrderPriceForFixed" under the key
 * "batchAdjustOrderFeeDTO" and reads an Api_BoolResp back.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_BatchAdjustOrderFeeDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_BatchModifyOrderPriceForFixed extends BaseRequest<Api_BoolResp> {

	public Trademanager_BatchModifyOrderPriceForFixed(Api_TRADEMANAGER_BatchAdjustOrderFeeDTO batchAdjustOrderFeeDTO) {
		super("trademanager.batchModifyOrderPriceForFixed", 8192);
		try {
			params.put("batchAdjustOrderFeeDTO", batchAdjustOrderFeeDTO.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_BoolResp getResult(JSONObject json) {
		try {
			// Api_BoolResp is shared with the other boolean replies here; a parse failure is
			// logged under its name and yields null.
			return Api_BoolResp.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		return null;
	}
		
	/**
	 * With an empty switch, handleError returns response.code unchanged.
	 */
	public int handleError() {
		int code = response.code;
		switch(code){}
		return response.code;
	}

}
