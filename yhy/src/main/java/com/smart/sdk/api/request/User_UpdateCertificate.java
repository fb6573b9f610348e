/*
 * Builds the request for the user.updateCertificate method: the constructor serializes the given
 * Api_USER_UserContact into a JSON string parameter, and getResult turns the response JSON into an
 * Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_USER_UserContact;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
* 功        能： 更新当前用户实名认证信息
*/

public class User_UpdateCertificate extends BaseRequest<Api_BoolResp> {

	/**
	 * 用户实名认证信息
	 * @param userContact 用户实名认证信息
	 */
	public User_UpdateCertificate(Api_USER_UserContact userContact){
		super("user.updateCertificate", 8192);
		try {
			// A null userContact or a failed serialize lands in the catch and is rethrown as
			// LocalException, so the request cannot be built without this parameter.
			params.put("userContact", userContact.serialize().toString());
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

}
