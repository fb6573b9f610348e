/*
 * Asks resourcecenter.getCategoryTags for the tags of one type and reads the reply as an
 * Api_RESOURCECENTER_CategoryTag_ArrayResp; getResult yields null when parsing fails and
 * handleError returns the reply code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_CategoryTag_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @Description:得到美图标签
 *
 */
public class Resourcecenter_GetCategoryTags extends
	BaseRequest<Api_RESOURCECENTER_CategoryTag_ArrayResp> {

	public Resourcecenter_GetCategoryTags(
			String type) {
		super("resourcecenter.getCategoryTags", 0);
		try {
			// The type string is put as given, with no serialization step.
			params.put("type", type);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_RESOURCECENTER_CategoryTag_ArrayResp getResult(JSONObject json) {
		try {
			Api_RESOURCECENTER_CategoryTag_ArrayResp result = Api_RESOURCECENTER_CategoryTag_ArrayResp.deserialize(json);
			return result;
		} catch (Exception e) {
			logger
					.error(e, "Api_RESOURCECENTER_CategoryTag_ArrayResp deserialize failed.");
		}
		// Null signals that deserialize threw; the cause is only logged.
		return null;
	}

	@Override
	public int handleError() {
		switch (response.code) {
		default:
			break;
		}
		return response.code;
	}

}
