/*
 * Queries organization.queryOperRecord: the constructor serializes the query parameter under
 * queryParam, and getResult turns the reply JSON into an
 * Api_ORGANIZATION_StaffOperRecordListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_StaffOperRecordListResult;
import com.smart.sdk.api.resp.Api_ORGANIZATION_StaffOperRecordQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * The type argument of BaseRequest fixes the result type that getResult must return.
 */
public class Organization_QueryOperRecord extends BaseRequest<Api_ORGANIZATION_StaffOperRecordListResult> {
    
    /**
     * 查询组织操作记录
     * @param api_INORGANIZATION_StaffOperRecordQueryParam 参考 Api_ORGANIZATION_StaffOperRecordQueryParam
     */
	public Organization_QueryOperRecord(Api_ORGANIZATION_StaffOperRecordQueryParam api_INORGANIZATION_StaffOperRecordQueryParam){
		super("organization.queryOperRecord", 8192);
		
        try {
            // Any exception while serializing, including a null argument, becomes LocalException
            // SERIALIZE_ERROR, 1020.
            params.put("queryParam", api_INORGANIZATION_StaffOperRecordQueryParam.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e,"SERIALIZE_ERROR",1020);
        }
		
	}
	
    /**
     * The response code is returned without remapping.
     */
    public int handleError() {
        switch(response.code){
            default:;
        }
        return response.code;
    }
	
	@Override
    protected Api_ORGANIZATION_StaffOperRecordListResult getResult(JSONObject jsonobject) {
    	try {
			Api_ORGANIZATION_StaffOperRecordListResult result = Api_ORGANIZATION_StaffOperRecordListResult.deserialize(jsonobject);
			return result;
		} catch (Exception e) {
			// A reply that does not deserialize is logged and yields null.
			logger.error(e, "Api_ORGANIZATION_StaffOperRecordListResult deserialize failed.");
			return null;
		}
    }
}
