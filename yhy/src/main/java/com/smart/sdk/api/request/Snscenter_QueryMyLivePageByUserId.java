/*
 * Wraps snscenter.queryMyLivePageByUserId: the Api_SNSCENTER_SnsMyLivePageQuery is serialized to a
 * JSON string under snsMyLivePageQuery, and the reply is parsed into an
 * Api_SNSCENTER_SnsMyLivePageResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsMyLivePageQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_SnsMyLivePageResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 我的直播页查询
 */
public class Snscenter_QueryMyLivePageByUserId extends BaseRequest<Api_SNSCENTER_SnsMyLivePageResult> {

	public Snscenter_QueryMyLivePageByUserId(Api_SNSCENTER_SnsMyLivePageQuery snsMyLivePageQuery) {
		super("snscenter.queryMyLivePageByUserId", 8192);
		try {
			// serialize() runs before put, so a null or unserializable query throws here and is
			// rethrown as LocalException SERIALIZE_ERROR, 1020, with nothing added to params.
			params.put("snsMyLivePageQuery", snsMyLivePageQuery.serialize().toString());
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
	protected Api_SNSCENTER_SnsMyLivePageResult getResult(JSONObject resp) {
		try {
			return Api_SNSCENTER_SnsMyLivePageResult.deserialize(resp); 
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_SnsMyLivePageResult deserialize failed.");
			// Null here means the reply did not deserialize; the cause is only logged.
			return null;
		}
	}

}
