/*
 * Fetches an IM address for a user via "live.userGetIMAddress" with flags 8192. It takes the same
 * parameter and result types as the visitor variant, which differs only in its method name and in
 * using flags 0.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LIVE_MsgServerAddrParam;
import com.smart.sdk.api.resp.Api_LIVE_MsgServerAddrResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Live_UserGetIMAddress extends BaseRequest<Api_LIVE_MsgServerAddrResult> {
	public Live_UserGetIMAddress(Api_LIVE_MsgServerAddrParam msgServerAddrParam){
		super( "live.userGetIMAddress", flags);
		
		try{
			// The parameter object is sent as one JSON string under "msgServerAddrParam".
			params.put("msgServerAddrParam", msgServerAddrParam.serialize().toString() );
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
	protected Api_LIVE_MsgServerAddrResult getResult(JSONObject json) {
		try {
			return Api_LIVE_MsgServerAddrResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_LIVE_MsgServerAddrResult deserialize failed.");
		}
		return null;
	}
}
