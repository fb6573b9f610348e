/*
 * Loads one live record via "live.getLiveRecord" with flags 0, sending the id as a decimal string
 * and parsing the reply into Api_LIVE_LiveRecordResult, or null on a parse error.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LIVE_LiveRecordResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Live_GetLiveRecord extends BaseRequest<Api_LIVE_LiveRecordResult> {
	public Live_GetLiveRecord(long liveId){
		super( "live.getLiveRecord", flags);
		
		try{
			// No range check is made, so zero or negative ids are sent as "0" or "-5".
			params.put("liveId", String.valueOf(liveId) );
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
	protected Api_LIVE_LiveRecordResult getResult(JSONObject json) {
		try {
			return Api_LIVE_LiveRecordResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_LIVE_LiveRecordResult deserialize failed.");
		}
		return null;
	}
}
