/*
 * Sends organization.getMenuTree with no parameters, passing 0 as the second super argument, and
 * parses the reply into an Api_ORGANIZATION_MenuTreeNode_ArrayResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ORGANIZATION_MenuTreeNode_ArrayResp;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Organization_GetMenuTree extends BaseRequest<Api_ORGANIZATION_MenuTreeNode_ArrayResp> {
	public Organization_GetMenuTree() {
		super("organization.getMenuTree", 0);
	}
	
	public int handleError() {
		int errorCode = response.code;
		switch(errorCode) {
		default:
			break;
		}
		// The raw code is returned; no code is treated specially.
		return response.code;
	}
	
	@Override
	protected Api_ORGANIZATION_MenuTreeNode_ArrayResp getResult(JSONObject data) {
		try {
			Api_ORGANIZATION_MenuTreeNode_ArrayResp result = Api_ORGANIZATION_MenuTreeNode_ArrayResp.deserialize(data);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_ORGANIZATION_MenuTreeNode_ArrayResp deserialize failed.");
		}
		// Parse failures are logged and yield null.
		return null;
	}
}
