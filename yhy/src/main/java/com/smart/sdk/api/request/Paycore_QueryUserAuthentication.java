/*
 * Issues "paycore.queryUserAuthentication" with one serialized authentication parameter and parses
 * the reply into Api_PAYCORE_UserAuthenticationListResult. The constructor throws when
 * serialization fails, while getResult logs a parse failure and returns null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_AuthenticationParam;
import com.smart.sdk.api.resp.Api_PAYCORE_UserAuthenticationListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 查询用户实名认证信息
 */
public class Paycore_QueryUserAuthentication extends BaseRequest<Api_PAYCORE_UserAuthenticationListResult>{

	public Paycore_QueryUserAuthentication(Api_PAYCORE_AuthenticationParam authenticationParam) {
		super("paycore.queryUserAuthentication", 8192);
		try{
			// Stores the argument as JSON text under "authenticationParam". Exceptions, including
			// one from a null argument, become a LocalException tagged "SERIALIZE_ERROR".
			this.params.put("authenticationParam", authenticationParam.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	/**
	 * Returns the code held by the inherited response.
	 */
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_PAYCORE_UserAuthenticationListResult getResult(JSONObject jsonObj) {
		Api_PAYCORE_UserAuthenticationListResult result = null;
		try {
			// A deserialize exception is logged, and result stays null.
			result = Api_PAYCORE_UserAuthenticationListResult.deserialize(jsonObj);
		} catch (Exception e) {
			logger.error(e,"Api_PAYCORE_UserAuthenticationListResult deserialize failed.");
		}
		return result;
	}
}
