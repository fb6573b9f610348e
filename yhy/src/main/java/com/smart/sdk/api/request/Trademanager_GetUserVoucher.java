/*
 * Builds "trademanager.getUserVoucher" from a voucher param serialized to JSON text and
 * deserializes the reply into a voucher list result. It returns null if that reply can't be read.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_VoucherEntityListResult;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_VoucherParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetUserVoucher extends BaseRequest<Api_TRADEMANAGER_VoucherEntityListResult> {

	public Trademanager_GetUserVoucher(Api_TRADEMANAGER_VoucherParam voucherParam) {
		super("trademanager.getUserVoucher", 8192);

		try {
			// Serializing a null param throws inside the try, so it surfaces as a LocalException
			// with code 1020.
			params.put("voucherParam", voucherParam.serialize().toString());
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
	protected Api_TRADEMANAGER_VoucherEntityListResult getResult(JSONObject data) {
		try {
			return Api_TRADEMANAGER_VoucherEntityListResult.deserialize(data);
		}
		catch(Exception e) {
			// The failure is logged and the method returns null.
			logger.error(e, "Api_TRADEMANAGER_VoucherEntityListResult deserialize failed.");
		}
		return null;
	}
}
