/*
 * Sends a third-party cash account bind parameter to paycore.accountBind and turns the reply JSON
 * into an Api_PAYCORE_Result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_BindThirdAccountParam;
import com.smart.sdk.api.resp.Api_PAYCORE_Result;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 1．	描述:用户设置第三方现金账户绑定信息(芝麻)（包括激活、解绑）<br/>
 * 2．	SERVICE:paycore.accountBind<br/>
 * 3．	是否需要登录: YES<br/>
 * 4．	是否需要签名：YES<br/>
 * <br/>
 *
 *         Request parameters in other SmartSDK Library：<br/>
 *         @param bindThirdAccountParam 绑定第三方现金账户参数@see Api_PAYCORE_BindThirdAccountParam<br/>
 * 
 */
public class Paycore_AccountBind extends BaseRequest<Api_PAYCORE_Result> {

	public Paycore_AccountBind(Api_PAYCORE_BindThirdAccountParam bindThirdAccountParam) {
		super("paycore.accountBind", 8192);
		try {
			// Stored as serialized JSON text; a null argument throws NullPointerException here,
			// which the catch rewraps as a LocalException with code 1020, so construction fails.
			params.put("bindThirdAccountParam", bindThirdAccountParam.serialize()
					.toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		// Hands back the inherited response's code unchanged.
		return response.code;
	}

	/**
	 * The parameter shadows the response field; any parse failure is logged and yields null.
	 */
	@Override
	protected Api_PAYCORE_Result getResult(JSONObject response) {
		try {
			return Api_PAYCORE_Result.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_PAYCORE_Result deserialize failed.");
		}
		return null;
	}

}
