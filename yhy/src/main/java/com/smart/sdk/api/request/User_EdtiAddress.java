/*
 * Updates a delivery address through user.edtiAddress, serializing the address under the same
 * "addAddress" key used by the add request and reading an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_USER_MyAddressContentInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 修改收货地址
 */
public class User_EdtiAddress extends BaseRequest<Api_BoolResp> {
    public User_EdtiAddress(Api_USER_MyAddressContentInfo address) {
        super("user.edtiAddress", 8192);
        try {
            // A null address or a failed serialize() is rethrown as LocalException with code 1020.
            params.put("addAddress", address.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_BoolResp getResult(JSONObject json) {
        // Null is returned, after logging, when parsing fails.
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
