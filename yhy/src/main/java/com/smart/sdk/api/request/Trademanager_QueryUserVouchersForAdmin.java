/*
 * Builds a request named "trademanager.queryUserVouchersForAdmin" whose result type is
 * Api_TRADEMANAGER_UserPackageResult. The constructor fills the inherited params map with text
 * values, handleError hands back the response code, and getResult turns a JSONObject reply into
 * the result object.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_UserPackageResult;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_VoucherPageParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryUserVouchersForAdmin extends
		BaseRequest<Api_TRADEMANAGER_UserPackageResult> {

	public Trademanager_QueryUserVouchersForAdmin (long userId, Api_TRADEMANAGER_VoucherPageParam voucherPageParam) {
		super("trademanager.queryUserVouchersForAdmin", 8192);

		try {
			// The long is stored as decimal text, so a userId of 42 is sent as "42".
			params.put("userID", String.valueOf(userId));
			// A null voucherPageParam makes serialize() throw NullPointerException, which the
			// catch below rethrows as a LocalException tagged SERIALIZE_ERROR.
			params.put("voucherPageParam", voucherPageParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException (e, "SERIALIZE_ERROR", 1020);
		}

	}

	public int handleError () {
		int result = response.code;

		return response.code;
	}
	
	@Override
	protected Api_TRADEMANAGER_UserPackageResult getResult (JSONObject obj) {
		Api_TRADEMANAGER_UserPackageResult result = null;
		try {
			result = Api_TRADEMANAGER_UserPackageResult.deserialize(obj);
		} catch (Exception e) {
			logger.error(e, "Api_TRADEMANAGER_UserPackageResult deserialize failed.");
		}
		
		return result;
	}
}
