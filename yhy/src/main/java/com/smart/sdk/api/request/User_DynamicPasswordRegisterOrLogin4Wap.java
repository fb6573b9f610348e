/*
 * Wap variant of dynamic-password login or registration, calling
 * user.dynamicPasswordRegisterOrLogin4Wap. It differs from the non-Wap request only in the method
 * name: extInfo is set later and the reply is parsed as Api_USER_LoginResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_ExtInfo;
import com.smart.sdk.api.resp.Api_USER_LoginResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * Wap端动态密码登录/注册
 */
public class User_DynamicPasswordRegisterOrLogin4Wap extends BaseRequest<Api_USER_LoginResp>{
		public User_DynamicPasswordRegisterOrLogin4Wap(){
			super("user.dynamicPasswordRegisterOrLogin4Wap",2048);		
		}
		
		/**
		 * 设备/用户信息 
		 */
		public void setExtInfo(Api_USER_ExtInfo extInfo){
			try {
				// A null extInfo or a serialization failure becomes LocalException SERIALIZE_ERROR
				// with code 1020.
				params.put("extInfo", extInfo.serialize().toString());
			} catch (Exception e) {
	            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
	        }
		}
	
	@Override
	protected Api_USER_LoginResp getResult(JSONObject json) {
		Api_USER_LoginResp resp = null;
		try {
			resp = Api_USER_LoginResp.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_USER_LoginResp deserialize failed.");
		}
		return resp;
	}
	
	/**
	 * Returns the stored response's code.
	 */
	public int handleError() {
		return response.code;
	}
}
