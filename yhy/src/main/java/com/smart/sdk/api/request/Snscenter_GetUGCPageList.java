/*
 * Queries snscenter.getUGCPageList with an Api_SNSCENTER_TopicPageListQuery. It returns the page
 * as an Api_SNSCENTER_UgcInfoResultList, or null if deserialization throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_TopicPageListQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfoResultList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

//根据 条件查询UGC列表（含分页查询 ）

public class Snscenter_GetUGCPageList extends BaseRequest<Api_SNSCENTER_UgcInfoResultList> {
	public Snscenter_GetUGCPageList(Api_SNSCENTER_TopicPageListQuery topicPageListQuery) {
		super("snscenter.getUGCPageList", 0);
		try {
			// The parameter key starts with a capital T, unlike the lower-case keys used by most
			// of these requests. The key is sent exactly as written, so renaming it changes what
			// the server receives.
			params.put("TopicPageListQuery", topicPageListQuery.serialize().toString());
		} catch (final Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		final int code = response.code;
		// TODO: 根据错误的不同，给出不同的处理
		switch (code) {
		default:
			break;
		}
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_UgcInfoResultList getResult(JSONObject result) {
		try {
			return Api_SNSCENTER_UgcInfoResultList.deserialize(result);
		} catch (final Exception e) {
			logger.error(e, "Api_SNSCENTER_UgcInfoResultList deserialize failed.");
			return null;
		}
	}

}
