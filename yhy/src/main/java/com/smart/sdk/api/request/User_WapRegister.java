/*
 * Builds the user.wapRegister request: the constructor puts the password into params as given,
 * setNickName adds an optional nickName entry to the same params map, and getResult reads the
 * reply as Api_USER_WapRegisterResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_WapRegisterResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
* 功        能： 注册WAP绑定账号
*/

public class User_WapRegister extends BaseRequest<Api_USER_WapRegisterResp> {

	/**
	 * 
	 * @param password 用户密码
	 */
	public User_WapRegister(String password){
		super("user.wapRegister", 2048);
		try {
			params.put("password", password);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	/**
	 * 
	 * 
	 * @param nickName 昵称
	 */
	public void setNickName(String nickName){
		try {
			params.put("nickName", nickName);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		if (response.code != 1003040) {}
		// Returns response.code unchanged, whatever its value.
		return response.code;
	}

	@Override
	protected Api_USER_WapRegisterResp getResult(JSONObject json) {
		try {
			return Api_USER_WapRegisterResp.deserialize(json);
		} catch (Exception e) {
			// A reply that fails to deserialize is logged and yields null rather than an
			// exception.
			logger.error(e, "Api_USER_WapRegisterResp deserialize failed.");
		}
		return null;
	}

}
