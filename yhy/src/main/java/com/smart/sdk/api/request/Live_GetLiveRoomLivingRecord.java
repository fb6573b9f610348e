/*
 * Asks "live.getLiveRoomLivingRecord" with flags 0 for a room's living record: the room id goes in
 * as a decimal string and the reply is parsed into Api_LIVE_LiveRoomLivingRecordResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LIVE_LiveRoomLivingRecordResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Live_GetLiveRoomLivingRecord extends BaseRequest<Api_LIVE_LiveRoomLivingRecordResult> {
	public Live_GetLiveRoomLivingRecord(long roomId){
		super( "live.getLiveRoomLivingRecord", flags);
		
		try{
			params.put("roomId", String.valueOf(roomId) );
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
	protected Api_LIVE_LiveRoomLivingRecordResult getResult(JSONObject json) {
		try {
			return Api_LIVE_LiveRoomLivingRecordResult.deserialize(json);
		} catch (Exception e) {
			// The error is logged with the result type's name and the method then returns null, so
			// callers see null for a reply that could not be parsed.
			logger.error(e, "Api_LIVE_LiveRoomLivingRecordResult deserialize failed.");
		}
		return null;
	}
}
