/*
 * Calls snscenter.searchPageList with an Api_SNSCENTER_SearchPageQuery serialized into the
 * searchPageQuery parameter, and parses the reply into an Api_SNSCENTER_RecommendPageResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_RecommendPageResult;
import com.smart.sdk.api.resp.Api_SNSCENTER_SearchPageQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 分页搜索
 */
public class Snscenter_SearchPageList extends BaseRequest<Api_SNSCENTER_RecommendPageResult> {

	public Snscenter_SearchPageList(Api_SNSCENTER_SearchPageQuery searchPageQuery) {
		super("snscenter.searchPageList", 0);
		try {
			// A null query or a serialize exception aborts construction with LocalException
			// SERIALIZE_ERROR, 1020.
			params.put("searchPageQuery", searchPageQuery.serialize().toString());
		} catch (Exception ex) {
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		// 如果沒有自定義Error Code映射，就使用默認Error Code
		int code = response.code;
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_RecommendPageResult getResult(JSONObject resp) {
		try {
			return Api_SNSCENTER_RecommendPageResult.deserialize(resp); 
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_RecommendPageResult deserialize failed.");
			// Returning null rather than throwing leaves callers to check the result for null
			// after a malformed reply.
			return null;
		}
	}

}
