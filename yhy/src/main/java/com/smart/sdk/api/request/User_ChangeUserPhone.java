/*
 * Changes the user's mobile number through user.changeUserPhone. The constructor sets only the
 * method, so the new number is added afterwards with setChangeMobile, and the reply is parsed as
 * Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 修改手机号
 */
public class User_ChangeUserPhone extends BaseRequest<Api_BoolResp> {
		public User_ChangeUserPhone(){
			super("user.changeUserPhone",2048);
		}
		
		//changeMobile-修改后的手机号
		public void setChangeMobile(String changeMobile){
			try {
				// Without this call the request carries no changeMobile parameter.
				params.put("changeMobile", changeMobile);
			} catch (Exception e) {
	            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
	        }
		}
	@Override
	protected Api_BoolResp getResult(JSONObject json) {
        // A parse failure gives null.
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
