/*
 * Calls organization.submitAuth with the serialized auth parameter under submitAuthParam and reads
 * the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ORGANIZATION_SubmitAuthParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_SubmitAuth extends BaseRequest<Api_BoolResp> {
    
    /**
     * 提交认证
     * @param api_INORGANIZATION_SubmitAuthParam 参考 Api_ORGANIZATION_SubmitAuthParam
     */
	public Organization_SubmitAuth(Api_ORGANIZATION_SubmitAuthParam api_INORGANIZATION_SubmitAuthParam){
		super("organization.submitAuth", 8192);
		
        try {
            // Serialization runs once, at construction, so later edits to the argument are not
            // sent.
            params.put("submitAuthParam", api_INORGANIZATION_SubmitAuthParam.serialize().toString());
        } catch (Exception e) {
            // Wraps any serialization exception, including the one from a null argument, with code
            // 1020.
            throw new LocalException(e,"SERIALIZE_ERROR",1020);
        }
		
	}
	
    /**
     * Returns the code as is.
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
			// Logs and returns null on failure.
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
    }
}
