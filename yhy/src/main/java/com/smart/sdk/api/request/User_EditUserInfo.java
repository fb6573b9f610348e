/*
 * Saves edited user information through user.editUserInfo. The user info is serialized to JSON
 * under the capitalized key "UserInfo", and the reply is read as Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_USER_UserInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 编辑用户信息
 */
public class User_EditUserInfo extends BaseRequest<Api_BoolResp> {
    public User_EditUserInfo(Api_USER_UserInfo UserInfo) {
        super("user.editUserInfo", 8192);
        try {
            // A null input or a serialization failure is rethrown as LocalException with code
            // 1020.
            params.put("UserInfo", UserInfo.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_BoolResp getResult(JSONObject json) {
        // Parsing errors leave this null.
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
