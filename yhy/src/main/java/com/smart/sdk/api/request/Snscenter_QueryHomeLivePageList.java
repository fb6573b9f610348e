/*
 * Wraps snscenter.queryHomeLivePageList: the query object is serialized to a JSON string under
 * snsHomeLivePageQuery, and the reply becomes an Api_SNSCENTER_SnsHomeLivePageResult, or null if
 * it cannot be parsed.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsHomeLivePageQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_SnsHomeLivePageResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 首页我的直播页查询
 */
public class Snscenter_QueryHomeLivePageList extends BaseRequest<Api_SNSCENTER_SnsHomeLivePageResult> {

	public Snscenter_QueryHomeLivePageList(Api_SNSCENTER_SnsHomeLivePageQuery snsHomeLivePageQuery) {
		super("snscenter.queryHomeLivePageList", 0);
		try {
			// A null query fails inside serialize, and that exception leaves the constructor as a
			// LocalException tagged SERIALIZE_ERROR, 1020.
			params.put("snsHomeLivePageQuery", snsHomeLivePageQuery.serialize().toString());
		} catch (Exception ex) {
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		// 如果沒有自定義Error Code映射，就使用默認Error Code
		int code = response.code;
		// Returns the server code as it came; no code is remapped.
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_SnsHomeLivePageResult getResult(JSONObject resp) {
		try {
			return Api_SNSCENTER_SnsHomeLivePageResult.deserialize(resp); 
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_SnsHomeLivePageResult deserialize failed.");
			return null;
		}
	}

}
