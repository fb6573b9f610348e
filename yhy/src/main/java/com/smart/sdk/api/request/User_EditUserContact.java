/*
 * Edits an existing contact via user.editUserContact, sending the contact's JSON in
 * "editUserContact" and reading an Api_BoolResp back.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_USER_UserContact;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *  编辑用户联系人
 */
public class User_EditUserContact extends BaseRequest<Api_BoolResp> {
	
	public User_EditUserContact(Api_USER_UserContact editUserContact) {
		super("user.editUserContact", 8192);
        try {
            // Serialized once at construction, so the sent data reflects the contact as it was
            // then.
            params.put("editUserContact", editUserContact.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
	}
	
	@Override
	protected Api_BoolResp getResult(JSONObject json) {
		// Null is returned when deserialization fails; the error is logged.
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
