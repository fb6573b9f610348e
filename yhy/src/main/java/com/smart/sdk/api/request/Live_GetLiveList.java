/*
 * Queries a page of live records via "live.getLiveList" with flags 0, serializing the page query
 * into one JSON string parameter and parsing the reply into Api_LIVE_LiveRecordAPIPageResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LIVE_LiveRecordAPIPageQuery;
import com.smart.sdk.api.resp.Api_LIVE_LiveRecordAPIPageResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Live_GetLiveList extends BaseRequest<Api_LIVE_LiveRecordAPIPageResult> {
	public Live_GetLiveList(Api_LIVE_LiveRecordAPIPageQuery liveRecordAPIPageQuery){
		super( "live.getLiveList", flags);
		
		try{
			// The whole query travels as a single string value. Its fields are not split into
			// separate params entries.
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
