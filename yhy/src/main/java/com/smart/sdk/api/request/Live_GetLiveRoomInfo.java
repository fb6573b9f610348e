/*
 * Reads live room info for a user via "live.getLiveRoomInfo" with flags 0. The user id is sent as
 * text, and the reply becomes Api_LIVE_LiveRoomResult, or null when parsing throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LIVE_LiveRoomResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Live_GetLiveRoomInfo extends BaseRequest<Api_LIVE_LiveRoomResult> {
	public Live_GetLiveRoomInfo(long userId){
		super( "live.getLiveRoomInfo", flags);
		
		try{
			params.put("userId", String.valueOf(userId) );
		}catch( Exception e ){
			throw new LocalException( e, "SERIALIZE_ERROR", 1020 );
		}
	}
							
	/**
	 * This is a compile-time constant, so super already sees 0 even though the field is declared
	 * after the constructor.
	 */
	private static final int flags = 0;

	public int handleError(){
		int code = response.code;
		return response.code;
	}
	
	@Override
	protected Api_LIVE_LiveRoomResult getResult(JSONObject json) {
		try {
			return Api_LIVE_LiveRoomResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_LIVE_LiveRoomResult deserialize failed.");
		}
		return null;
	}
}
