/*
 * Removes a user contact via user.deleteUserContact. The whole contact object, not just an id, is
 * serialized into "deleteUserContact", and the reply is read as Api_NumberResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_NumberResp;
import com.smart.sdk.api.resp.Api_USER_UserContact;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *  删除用户联系人
 */
public class User_DeleteUserContact extends BaseRequest<Api_NumberResp> {
	
	public User_DeleteUserContact(Api_USER_UserContact deleteUserContact) {
		super("user.deleteUserContact", 8192);
        try {
            // A null contact or a serialization error is rethrown as LocalException with code
            // 1020.
            params.put("deleteUserContact", deleteUserContact.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
	}
	
	@Override
	protected Api_NumberResp getResult(JSONObject json) {
		// Logged and left null when the reply cannot be deserialized.
		Api_NumberResp resp = null;
        try {
        	resp = Api_NumberResp.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_NumberResp deserialize failed.");
        }
        return resp;
	}

	public int handleError() {
		return response.code;
	}
}
