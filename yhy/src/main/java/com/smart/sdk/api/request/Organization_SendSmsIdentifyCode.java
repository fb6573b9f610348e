/*
 * Calls organization.sendSmsIdentifyCode with one mobile number and reads the reply as an
 * Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_SendSmsIdentifyCode extends BaseRequest<Api_BoolResp> {
    
    /**
     * 发送短信验证
     * @param str_mobile 手机号码
     */
	public Organization_SendSmsIdentifyCode(String str_mobile){
		super("organization.sendSmsIdentifyCode", 0);
		
        try {
            // The number is stored as passed, without any formatting or checks.
            params.put("mobile", str_mobile);
        } catch (Exception e) {
            throw new LocalException(e,"SERIALIZE_ERROR",1020);
        }
		
	}
	
    /**
     * Codes pass through unchanged.
     */
    public int handleError() {
        switch(response.code){
            default:;
        }
        return response.code;
    }
	
	@Override
    protected Api_BoolResp getResult(JSONObject jsonobject) {
    	try {
			Api_BoolResp result = Api_BoolResp.deserialize(jsonobject);
			return result;
		} catch (Exception e) {
			// Null, logged first, marks a reply that failed to parse.
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
    }
}
