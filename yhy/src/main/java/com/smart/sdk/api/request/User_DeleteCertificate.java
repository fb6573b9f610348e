/*
 * Deletes a user's certification of a given type through user.deleteCertificate, reading an
 * Api_BoolResp from the reply.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据userId和认证类型删除用户认证信息
 */
public class User_DeleteCertificate extends BaseRequest<Api_BoolResp> {
    public User_DeleteCertificate(long userId,String type) {
        super("user.deleteCertificate", 8192);
        try {
            // The userId argument is sent under the key "contactId", and the type string is sent
            // as given.
            params.put("contactId", String.valueOf(userId));
            params.put("type",type);
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_BoolResp getResult(JSONObject json) {
        // Null is returned if deserialization throws.
        Api_BoolResp resp = null;
        try {
            resp = Api_BoolResp.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_BoolResp deserialize failed.");
        }
        return resp;
    }

    /**
     * Reads the code of the inherited response.
     */
    public int handleError() {
        return response.code;
    }
}
