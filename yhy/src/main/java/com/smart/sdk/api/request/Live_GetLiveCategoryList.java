/*
 * Fetches the live category list through "live.getLiveCategoryList" with flags 0. It takes no
 * arguments, so the constructor adds no parameters and cannot fail on serialization, and the reply
 * becomes Api_LIVE_LiveCategoryListResult or null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LIVE_LiveCategoryListResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Live_GetLiveCategoryList extends BaseRequest<Api_LIVE_LiveCategoryListResult> {
	public Live_GetLiveCategoryList(){
		super( "live.getLiveCategoryList", flags);
		
	}
							
	private static final int flags = 0;

	public int handleError(){
		int code = response.code;
		return response.code;
	}
	
	@Override
	protected Api_LIVE_LiveCategoryListResult getResult(JSONObject json) {
		try {
			return Api_LIVE_LiveCategoryListResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_LIVE_LiveCategoryListResult deserialize failed.");
		}
		return null;
	}
}
