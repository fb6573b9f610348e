/*
 * Builds the user.verifyPassword request, sending the old password only in encrypted form: the
 * constructor RSA-encrypts its UTF-8 bytes with ApiContext's public key and Base64-encodes the
 * result. Responses are read as Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.ApiContext;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;
import com.smart.sdk.client.util.Base64Util;
import com.smart.sdk.client.util.RsaHelper;

import org.json.JSONObject;

/**
* 功        能： 验证当前登录用户密码
*/

public class User_VerifyPassword extends BaseRequest<Api_BoolResp> {

	/**
	 * 当前登录用户旧密码，RSA加密后以Base64发送
	 * 
	 * @param oldPass 用户输入的旧密码
	 */
	public User_VerifyPassword(String oldPass){
		super("user.verifyPassword", 8192);
		try {
			
			if(null == rsaHelper)
				rsaHelper = new RsaHelper(ApiContext.getRsaPubKey());	
			
			// oldPass must be non-null; a null password, a bad key or an encryption error is
			// rethrown from the constructor as LocalException with code 1020.
			params.put("oldPass", Base64Util.encodeToString(rsaHelper.encrypt(oldPass.getBytes("UTF-8"))));
			
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int code = response.code;
		return response.code;
	}

	@Override
	protected Api_BoolResp getResult(JSONObject json) {
		try {
			return Api_BoolResp.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		return null;
	}

	private RsaHelper rsaHelper = null;	  
}
