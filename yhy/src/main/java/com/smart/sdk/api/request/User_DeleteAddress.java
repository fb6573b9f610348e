/*
 * Deletes a delivery address by id through user.deleteAddress, sending the id as a string under
 * "Id" and parsing the reply as Api_NumberResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_NumberResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 删除收货地址
 */
public class User_DeleteAddress extends BaseRequest<Api_NumberResp> {
	public User_DeleteAddress(long Id) {
		super("user.deleteAddress", 8192);
        try {
		    // The key is the capitalized "Id", matching the parameter name.
		    params.put("Id", String.valueOf(Id));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
	}
	@Override
	protected Api_NumberResp getResult(JSONObject json) {
  		 // Stays null, and the error is logged, when the reply cannot be parsed.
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
