/*
 * Queries live records for a user via "live.getLiveListByUserId" with flags 0. The reply uses the
 * same page result type as the other two live list requests.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LIVE_LiveRecordAPIPageResult;
import com.smart.sdk.api.resp.Api_LIVE_LiveRecordListUserIdQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Live_GetLiveListByUserId extends BaseRequest<Api_LIVE_LiveRecordAPIPageResult> {
	public Live_GetLiveListByUserId(Api_LIVE_LiveRecordListUserIdQuery liveRecordListQuery){
		super( "live.getLiveListByUserId", flags);
		
		try{
			// The key is "liveRecordListQuery", not the parameter type's name. A null query fails
			// here with LocalException 1020.
			params.put("liveRecordListQuery", liveRecordListQuery.serialize().toString() );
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
