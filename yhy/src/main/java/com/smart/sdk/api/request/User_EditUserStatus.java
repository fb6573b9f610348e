/*
 * Resets a user's status through user.editUserStatus. The constructor sends the user id, setStatus
 * optionally adds a numeric status, and the reply is parsed into Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据用户Id重置用户权限,企业or个人
 */
public class User_EditUserStatus extends BaseRequest<Api_BoolResp> {
    /**
     * userId - 用户ID
     */
    public User_EditUserStatus(long userId) {
        super("user.editUserStatus", 8192);
        try {
            params.put("userId", String.valueOf(userId));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    /**
     * status - 状态
     */
    public void setStatus(int status) {
        try {
            // Sent as a decimal string, so status 1 becomes "1"; without this call the request has
            // no status parameter.
            params.put("status", String.valueOf(status));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_BoolResp getResult(JSONObject json) {
        // Null after logging if the reply cannot be parsed.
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
