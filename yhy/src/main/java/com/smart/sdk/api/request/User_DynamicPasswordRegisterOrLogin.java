/*
 * Logs in or registers with a dynamic password through user.dynamicPasswordRegisterOrLogin. Device
 * and user details are attached afterwards with setExtInfo, and the reply is parsed into
 * Api_USER_LoginResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_ExtInfo;
import com.smart.sdk.api.resp.Api_USER_LoginResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 动态密码登录/注册 
 */
public class User_DynamicPasswordRegisterOrLogin extends BaseRequest<Api_USER_LoginResp> {
		public User_DynamicPasswordRegisterOrLogin(){
			super("user.dynamicPasswordRegisterOrLogin",2048);		
		}
		
		/**
		 * 设备/用户信息
		 */
		public void setExtInfo(Api_USER_ExtInfo extInfo)  {
			 try {
				 // Until this runs, no extInfo parameter exists; the info is captured as a JSON
				 // string at call time.
				 params.put("extInfo", extInfo.serialize().toString());
			 } catch (Exception e) {
		            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
			 }
		}
	
	@Override
	protected Api_USER_LoginResp getResult(JSONObject json) {
		// Null is returned after logging if parsing fails.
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
