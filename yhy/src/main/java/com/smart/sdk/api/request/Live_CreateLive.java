/*
 * Creates a live session via "live.createLive" with flags 8192: the record info object is
 * serialized to a JSON string parameter, and the reply becomes Api_LIVE_CreateLiveResult, or null
 * if deserializing it throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LIVE_CreateLiveResult;
import com.smart.sdk.api.resp.Api_LIVE_LiveRecordInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Live_CreateLive extends BaseRequest<Api_LIVE_CreateLiveResult> {
	public Live_CreateLive(Api_LIVE_LiveRecordInfo liveRecordInfo){
		super( "live.createLive", flags);
		
		try{
			params.put("liveRecordInfo", liveRecordInfo.serialize().toString() );
		}catch( Exception e ){
			// Any serialize failure, including a null argument, aborts construction with code
			// 1020, so no half-built request object exists.
			throw new LocalException( e, "SERIALIZE_ERROR", 1020 );
		}
	}
							
	private static final int flags = 8192;

	public int handleError(){
		int code = response.code;
		return response.code;
	}
	
	@Override
	protected Api_LIVE_CreateLiveResult getResult(JSONObject json) {
		try {
			return Api_LIVE_CreateLiveResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_LIVE_CreateLiveResult deserialize failed.");
		}
		return null;
	}
}
