/*
 * Issues "live.followAnchor" with flags 8192, putting the follow parameters as a JSON string under
 * "followParam" and parsing the reply into Api_LIVE_FollowAnchorResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LIVE_FollowAnchorResult;
import com.smart.sdk.api.resp.Api_LIVE_FollowParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Live_FollowAnchor extends BaseRequest<Api_LIVE_FollowAnchorResult> {
	public Live_FollowAnchor(Api_LIVE_FollowParam followParam){
		super( "live.followAnchor", flags);
		
		try{
			params.put("followParam", followParam.serialize().toString() );
		}catch( Exception e ){
			throw new LocalException( e, "SERIALIZE_ERROR", 1020 );
		}
	}
							
	private static final int flags = 8192;

	public int handleError(){
		int code = response.code;
		return response.code;
	}
	
	@Override
	protected Api_LIVE_FollowAnchorResult getResult(JSONObject json) {
		try {
			return Api_LIVE_FollowAnchorResult.deserialize(json);
		} catch (Exception e) {
			// Parse errors are swallowed after logging, so the method falls through to return null
			// instead of propagating them.
			logger.error(e, "Api_LIVE_FollowAnchorResult deserialize failed.");
		}
		return null;
	}
}
