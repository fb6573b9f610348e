/*
 * Builds a call to organization.getOrgTree with two optional filters, orgId and status, each added
 * only if its setter is called, and parses the reply into Api_ORGANIZATION_OrgTreeNode_ArrayResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgTreeNode_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONArray;
import org.json.JSONObject;

public class Organization_GetOrgTree extends BaseRequest<Api_ORGANIZATION_OrgTreeNode_ArrayResp> {
	public Organization_GetOrgTree() {
		super("organization.getOrgTree", 0);
				
	}
	//set optional parameters for this method
        public void setOrgId(long orgId) {
		try {
			// Stored as decimal text, e.g. 42 becomes "42".
			this.params.put("orgId", String.valueOf(orgId));
		} catch(Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

    /**
     * Sends the status values as one JSON array string.
     */
    public void setStatus(long[] status) {
        try {
            JSONArray arr = new JSONArray();
            // A null array is not an error: it sends an empty array "[]".
            if(status!=null){
                for(long e:status){
                    arr.put(e);
                }
            }
            // e.g. status {1, 3} is sent as "[1,3]"; element order is kept.
            this.params.put("status", arr.toString());
        } catch(Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }



    public int handleError() {
		switch(this.response.code) {
		}
		return this.response.code;
	}
	@Override
	protected Api_ORGANIZATION_OrgTreeNode_ArrayResp getResult(JSONObject json) {
		try {
			return Api_ORGANIZATION_OrgTreeNode_ArrayResp.deserialize(json);
		} catch(Exception e) {
			logger.error(e, "Api_ORGANIZATION_OrgTreeNode_ArrayResp deserialize failed.");
			return null;
		}
	}	
}
