/*
 * Calls organization.staffAuditBatch with a batch approval parameter serialized under
 * staffApprovalBatchParam; getResult reads the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ORGANIZATION_StaffApprovalBatchParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_StaffAuditBatch extends BaseRequest<Api_BoolResp> {
    
    /**
     * 员工批量审批
     * @param api_INORGANIZATION_StaffApprovalBatchParam 参考 Api_ORGANIZATION_StaffApprovalBatchParam
     */
	public Organization_StaffAuditBatch(Api_ORGANIZATION_StaffApprovalBatchParam api_INORGANIZATION_StaffApprovalBatchParam){
		super("organization.staffAuditBatch", 8192);
		
        try {
            // The whole batch goes as one serialized string under a single key; a failure while
            // building it, or a null batch, becomes LocalException 1020.
            params.put("staffApprovalBatchParam", api_INORGANIZATION_StaffApprovalBatchParam.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e,"SERIALIZE_ERROR",1020);
        }
		
	}
	
    /**
     * No code is remapped.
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
			// Null after logging means the reply did not deserialize.
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
    }
}
