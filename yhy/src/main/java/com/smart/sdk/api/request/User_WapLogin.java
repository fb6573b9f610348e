/*
 * Builds the user.wapLogin request from a mobile number and password, and reads the reply as
 * Api_USER_WapLoginResp. The mobile number goes into params as given, while the password is
 * RSA-encrypted with ApiContext's public key and Base64-encoded first.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_WapLoginResp;
import com.smart.sdk.client.ApiContext;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;
import com.smart.sdk.client.util.Base64Util;
import com.smart.sdk.client.util.RsaHelper;

import org.json.JSONObject;

/**
* 功        能： wap登录
*/

public class User_WapLogin extends BaseRequest<Api_USER_WapLoginResp> {

	/**
	 * 手机号码及用户密码
	 * 
	 * @param mobile 手机号码
	 * @param password 用户密码
	 */
	public User_WapLogin(String mobile, String password){
		super("user.wapLogin", 0);
		try {
			
			if(null == rsaHelper)
				rsaHelper = new RsaHelper(ApiContext.getRsaPubKey());	
			
			params.put("mobile", mobile);
			// Encryption works on the password's UTF-8 bytes, so a null password or any key or
			// cipher failure surfaces as LocalException from the constructor.
			params.put("password", Base64Util.encodeToString(rsaHelper.encrypt(password.getBytes("UTF-8"))));
			
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int code = response.code;
		return response.code;
	}

	@Override
	protected Api_USER_WapLoginResp getResult(JSONObject json) {
		try {
			return Api_USER_WapLoginResp.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_USER_WapLoginResp deserialize failed.");
		}
		return null;
	}

	private RsaHelper rsaHelper = null;
}
