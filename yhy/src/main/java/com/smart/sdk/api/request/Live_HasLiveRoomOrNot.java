/*
 * Checks whether a user has a live room via "live.hasLiveRoomOrNot" with flags 0, sending the user
 * id as text and parsing the reply into Api_LIVE_LiveRoomHasOrNot.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LIVE_LiveRoomHasOrNot;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Live_HasLiveRoomOrNot extends BaseRequest<Api_LIVE_LiveRoomHasOrNot> {
	public Live_HasLiveRoomOrNot(long userId){
		super( "live.hasLiveRoomOrNot", flags);
		
		try{
			params.put("userId", String.valueOf(userId) );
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
	protected Api_LIVE_LiveRoomHasOrNot getResult(JSONObject json) {
		try {
			return Api_LIVE_LiveRoomHasOrNot.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_LIVE_LiveRoomHasOrNot deserialize failed.");
		}
		// Null here means the reply failed to deserialize, not that the user has no room.
		return null;
	}
}
