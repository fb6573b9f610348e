/*
 * Uses the same paging-object request shape as the club content call, but for
 * resourcecenter.getGreatRecomment, and decodes the reply as Api_RESOURCECENTER_HomePageContent.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_HomePageContent;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Resourcecenter_GetGreatRecomment extends BaseRequest<Api_RESOURCECENTER_HomePageContent>{

	public Resourcecenter_GetGreatRecomment(Api_RESOURCECENTER_PageInfo pageInfo) {
		super("resourcecenter.getGreatRecomment", 0);
		try {
			// The paging object is sent as a JSON string. Serialization failures, including a null
			// pageInfo, reach the caller as LocalException rather than as the raw exception.
			params.put("pageInfo", pageInfo.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int code = response.code;
		return code;
	}

	@Override
	protected Api_RESOURCECENTER_HomePageContent getResult(JSONObject response) {
		try {
			return Api_RESOURCECENTER_HomePageContent.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_HomePageContent deserialize failed.");
		}

		return null;
	}
	
	
}
