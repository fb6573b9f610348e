/*
 * Uses the same page query and result types as "live.getLiveList", but sends them to
 * "live.getLiveListForSmart" with flags 0. The query is serialized to a JSON string, and parse
 * errors yield null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LIVE_LiveRecordAPIPageQuery;
import com.smart.sdk.api.resp.Api_LIVE_LiveRecordAPIPageResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Live_GetLiveListForSmart extends BaseRequest<Api_LIVE_LiveRecordAPIPageResult> {
	public Live_GetLiveListForSmart(Api_LIVE_LiveRecordAPIPageQuery liveRecordAPIPageQuery){
		super( "live.getLiveListForSmart", flags);
		
		try{
			// Uses the same key "liveRecordAPIPageQuery" as Live_GetLiveList, so both build an
			// identically shaped parameter map and differ only in method name.
			params.put("liveRecordAPIPageQuery", liveRecordAPIPageQuery.serialize().toString() );
		}catch( Exception e ){
			throw new LocalException( e, "SERIALIZE_ERROR", 1020 );
		}
	}
							
	private static final int flags = 0;

	public int handleError(){
		int code = response.code;
		return response.code;
	}
	
	@Override
	protected Api_LIVE_LiveRecordAPIPageResult getResult(JSONObject json) {
		try {
			return Api_LIVE_LiveRecordAPIPageResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_LIVE_LiveRecordAPIPageResult deserialize failed.");
		}
		return null;
	}
}
