/*
 * Calls snscenter.snsClosedViewTopN: the Api_SNSCENTER_SnsClosedViewTopNQuery becomes a JSON
 * string under snsClosedViewTopNQuery, and the reply becomes an
 * Api_SNSCENTER_SnsClosedViewTopNResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsClosedViewTopNQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_SnsClosedViewTopNResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 查询关闭记录的前N条
 */
public class Snscenter_SnsClosedViewTopN extends BaseRequest<Api_SNSCENTER_SnsClosedViewTopNResult> {

	public Snscenter_SnsClosedViewTopN(Api_SNSCENTER_SnsClosedViewTopNQuery snsClosedViewTopNQuery) {
		super("snscenter.snsClosedViewTopN", 0);
		try {
			// Only the text form of the query is stored, so later changes to the query object are
			// not seen by this request.
			params.put("snsClosedViewTopNQuery", snsClosedViewTopNQuery.serialize().toString());
		} catch (Exception ex) {
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		// 如果沒有自定義Error Code映射，就使用默認Error Code
		int code = response.code;
		// The server code is returned unmapped.
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_SnsClosedViewTopNResult getResult(JSONObject resp) {
		try {
			return Api_SNSCENTER_SnsClosedViewTopNResult.deserialize(resp); 
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_SnsClosedViewTopNResult deserialize failed.");
			// A failed parse is logged and gives null.
			return null;
		}
	}

}
