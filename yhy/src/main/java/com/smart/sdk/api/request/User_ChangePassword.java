/*
 * Changes the login password via user.changePassword. Before anything is stored, the old and new
 * passwords are each RSA-encrypted with the public key from ApiContext and then Base64-encoded,
 * and the reply is read as Api_BoolResp.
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
 * 修改登录密码
 */
public class User_ChangePassword extends BaseRequest<Api_BoolResp> {
	/**
	 * This is still null when the constructor body starts, so each request builds its own helper
	 * from the current public key.
	 */
	private RsaHelper rsaHelper = null;
	//oldPass-旧密码, newPass-新密码
	public User_ChangePassword(String oldPass,String newPass){
		super("user.changePassword",8192);
        try {
        	if (rsaHelper == null) {
				rsaHelper = new RsaHelper(ApiContext.getRsaPubKey());
			}
		    // Passwords are encoded as UTF-8 bytes before encryption; a null password or an
		    // encryption failure becomes LocalException with code 1020.
		    params.put("oldPass", Base64Util.encodeToString(rsaHelper.encrypt(oldPass.getBytes("UTF-8"))));
		    params.put("newPass", Base64Util.encodeToString(rsaHelper.encrypt(newPass.getBytes("UTF-8"))));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
	}
	
	@Override
	protected Api_BoolResp getResult(JSONObject json) {
        Api_BoolResp resp = null;
        try {
           resp = Api_BoolResp.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_BoolResp deserialize failed.");
         }
        return resp;
	}	

	public int handleError() {
		return response.code;
	}
}
