/*
 * Requests resourcecenter.getGreatClubContent with a paging object and decodes the reply as
 * Api_RESOURCECENTER_GreatClubContent; getResult returns null when decoding throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_GreatClubContent;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Resourcecenter_GetGreatClubContent extends BaseRequest<Api_RESOURCECENTER_GreatClubContent>{

	public Resourcecenter_GetGreatClubContent(Api_RESOURCECENTER_PageInfo pageInfo) {
		super("resourcecenter.getGreatClubContent", 0);
		try {
			// pageInfo is serialized to JSON and sent as its string form. A null pageInfo throws
			// NullPointerException here, which the catch rethrows as LocalException with
			// SERIALIZE_ERROR and 1020.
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
	protected Api_RESOURCECENTER_GreatClubContent getResult(JSONObject response) {
		try {
			return Api_RESOURCECENTER_GreatClubContent.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_GreatClubContent deserialize failed.");
		}

		return null;
	}
	
	
}
