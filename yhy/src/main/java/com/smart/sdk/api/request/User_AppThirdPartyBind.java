/*
 * Binds or creates an account after third-party login using user.appThirdPartyBind. The bind
 * details are serialized into "appThirdPartyBind", and the reply is parsed as
 * Api_USER_RegisterResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_AppThirdPartyBind;
import com.smart.sdk.api.resp.Api_USER_RegisterResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *第三方登录/注册:绑定/创建账号
 */
public class User_AppThirdPartyBind extends BaseRequest<Api_USER_RegisterResp> {

	public User_AppThirdPartyBind(Api_USER_AppThirdPartyBind _changeBind) {
		// Passes 2048 as the second base-class argument, where most requests here pass 8192.
		super("user.appThirdPartyBind", 2048);
		try {
			params.put("appThirdPartyBind",_changeBind.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
	}

	@Override
	protected Api_USER_RegisterResp getResult(JSONObject json) {
		// Left null when the reply cannot be deserialized; the error is only logged.
		Api_USER_RegisterResp resp = null;
        try {
        	resp = Api_USER_RegisterResp.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_USER_RegisterResp deserialize failed.");
        }
        return resp;
	}

	public int handleError() {
		return response.code;
	}

}
