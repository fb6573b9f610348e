/*
 * Creates a user contact via user.addUserContact. The contact goes out as JSON in
 * "addUserContact", and the reply is decoded as an Api_USER_UserContact.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_UserContact;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 新增用户联系人
 */
public class User_AddUserContact extends BaseRequest<Api_USER_UserContact> {

	public User_AddUserContact(Api_USER_UserContact addUserContact) {
        super("user.addUserContact", 8192);
        // A null input or a failing serialize() is rethrown as LocalException with code 1020.
        try {
            params.put("addUserContact", addUserContact.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

	@Override
	protected Api_USER_UserContact getResult(JSONObject json) {
		Api_USER_UserContact resp = null;
        try {
        	resp = Api_USER_UserContact.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_USER_UserContact deserialize failed.");
        }
        return resp;
	}

	/**
	 * Returns the code of the stored response, which must already be set.
	 */
	public int handleError() {
		return response.code;
	}

}
