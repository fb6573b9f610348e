/*
 * Adds a delivery address via user.addAddress. The address object is serialized into "addAddress",
 * and the reply is parsed back into the same Api_USER_MyAddressContentInfo type.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_MyAddressContentInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 新增收货地址 
 */
public class User_AddAddress extends BaseRequest<Api_USER_MyAddressContentInfo> {
	public User_AddAddress(Api_USER_MyAddressContentInfo address) {
		super("user.addAddress", 8192);
        try {
		    // A null address or a serialization failure is wrapped in LocalException
		    // SERIALIZE_ERROR with code 1020.
		    params.put("addAddress", address.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
	}

    @Override
    protected Api_USER_MyAddressContentInfo getResult(JSONObject json) {
        // A reply that cannot be parsed yields null after logging.
        Api_USER_MyAddressContentInfo resp = null;
        try {
			resp = Api_USER_MyAddressContentInfo.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_USER_MyAddressContentInfo deserialize failed.");
        }
        return resp;
    }

	public int handleError() {
		return response.code;
	}
}
