/*
 * Builds a request named "trademanager.queryUserVouchersForB" from an organisation id and a mobile
 * string, both kept as text in the inherited params map. getResult converts a JSONObject reply
 * into Api_TRADEMANAGER_VoucherEntityShortListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_VoucherEntityShortListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryUserVouchersForB extends
		BaseRequest<Api_TRADEMANAGER_VoucherEntityShortListResult> {

	public Trademanager_QueryUserVouchersForB (int orgId, String mobile) {
		super("trademanager.queryUserVouchersForB", 8192);

		try {
			params.put("orgId", String.valueOf(orgId));
			params.put("mobile", mobile);
		} catch (Exception e) {
			throw new LocalException (e, "SERIALIZE_ERROR", 1020);
		}

	}

	public int handleError () {
		int result = response.code;

		return response.code;
	}
	
	@Override
	protected Api_TRADEMANAGER_VoucherEntityShortListResult getResult (JSONObject obj) {
		Api_TRADEMANAGER_VoucherEntityShortListResult result = null;
		// If deserialize throws, the error is logged and null is returned, so callers must check
		// the result for null.
		try {
			result = Api_TRADEMANAGER_VoucherEntityShortListResult.deserialize(obj);
		} catch (Exception e) {
			logger.error(e, "Api_TRADEMANAGER_VoucherEntityShortListResult deserialize failed.");
		}
		
		return result;
	}
}
