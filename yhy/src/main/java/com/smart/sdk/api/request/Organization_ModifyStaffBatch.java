/*
 * Sends organization.modifyStaffBatch: the constructor stores the serialized batch parameter in
 * params, and getResult reads the reply JSON back as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ORGANIZATION_ModifyStaffBatchParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_ModifyStaffBatch extends BaseRequest<Api_BoolResp> {
    
    /**
     * 批量修改用户信息
     * @param api_INORGANIZATION_ModifyStaffBatchParam 参考 Api_ORGANIZATION_ModifyStaffBatchParam
     */
	public Organization_ModifyStaffBatch(Api_ORGANIZATION_ModifyStaffBatchParam api_INORGANIZATION_ModifyStaffBatchParam){
		super("organization.modifyStaffBatch", 8192);
		
        try {
            // Any failure here, including a null argument, surfaces as LocalException
            // SERIALIZE_ERROR, code 1020.
            params.put("modifyStaffBatchParam", api_INORGANIZATION_ModifyStaffBatchParam.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e,"SERIALIZE_ERROR",1020);
        }
		
	}
	
    /**
     * The switch has only a default branch, so every code is returned unchanged.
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
			// Deserialization failures are logged and become null, not an exception.
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
    }
    
}
