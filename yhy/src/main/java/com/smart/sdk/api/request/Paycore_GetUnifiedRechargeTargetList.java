/*
 * Fetches the user's fund account list by posting a filter parameter to
 * paycore.getUnifiedRechargeTargetList and decoding an Api_PAYCORE_AccountListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_AccountListResult;
import com.smart.sdk.api.resp.Api_PAYCORE_UnifiedRechargeTargetListParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 1．	描述：获取用户资金账号列表<br/>
 * 2．	SERVICE：paycore.getUnifiedRechargeTargetList<br/>
 * 3．	是否需要登录：YES<br/>
 * 4．	是否需要签名：YES<br/>
 * <br/>
 *
 *         Request parameters in other SmartSDK Library：<br/>
 *         @param param <br/>
 *         @see Api_PAYCORE_UnifiedRechargeTargetListParam 参数@param
 *
 */
public class Paycore_GetUnifiedRechargeTargetList extends BaseRequest<Api_PAYCORE_AccountListResult>  {
	
	public Paycore_GetUnifiedRechargeTargetList(Api_PAYCORE_UnifiedRechargeTargetListParam param) {
		super("paycore.getUnifiedRechargeTargetList", 8192);
		try {
			// The key is the generic name param, unlike the typed keys elsewhere; null or failing
			// serialization becomes a LocalException with code 1020 thrown from the constructor.
			params.put("param", param.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		// Returns the inherited response's code unchanged.
		return response.code;
	}

	/**
	 * The parameter shadows the response field; any exception is logged and null is returned, so
	 * callers must check it.
	 */
	@Override
	protected Api_PAYCORE_AccountListResult getResult(JSONObject response) {
		try {
			return Api_PAYCORE_AccountListResult.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_PAYCORE_AccountListResult deserialize failed.");
		}
		return null;
	}

}
