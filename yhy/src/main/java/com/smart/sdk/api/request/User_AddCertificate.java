/*
 * Adds a user certification record through user.addCertificate, sending the Api_USER_UserContact
 * as JSON under "userContact" and reading an Api_BoolResp back.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_USER_UserContact;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据用户ID和认证类型新增用户认证信息
 */
public class User_AddCertificate extends BaseRequest<Api_BoolResp> {

    public User_AddCertificate(Api_USER_UserContact userContact) {
        super("user.addCertificate", 8192);
        try {
            // The contact's JSON is captured as a string now, so later edits to the object are
            // ignored.
            params.put("userContact", userContact.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_BoolResp getResult(JSONObject json) {
        // On a parse failure the error is logged and null is returned.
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
