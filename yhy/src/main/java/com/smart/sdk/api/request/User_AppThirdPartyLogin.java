/*
 * Logs in with third-party credentials through user.appThirdPartyLogin. The login object is sent
 * as JSON in "appThirdPartyLogin", and the reply is decoded as Api_USER_LoginResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_AppThirdPartyLogin;
import com.smart.sdk.api.resp.Api_USER_LoginResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *第三方登录接口
 */
public class User_AppThirdPartyLogin extends BaseRequest<Api_USER_LoginResp> {

	public User_AppThirdPartyLogin(Api_USER_AppThirdPartyLogin _appThirdPartyLogin) {
		// Uses 256 for the second base-class argument.
		super("user.appThirdPartyLogin", 256);
		try {
			// A null or unserializable login object surfaces as LocalException SERIALIZE_ERROR
			// with code 1020.
			params.put("appThirdPartyLogin",_appThirdPartyLogin.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
	}

	@Override
	protected Api_USER_LoginResp getResult(JSONObject json) {
		// Null is returned if the reply does not deserialize.
		Api_USER_LoginResp resp = null;
        try {
        	resp = Api_USER_LoginResp.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_USER_LoginResp deserialize failed.");
        }
        return resp;
	}

	public int handleError() {
		return response.code;
	}

}
