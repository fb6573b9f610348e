/*
 * Fetches an IM address via "live.visitorGetIMAddress" with flags 0, mirroring
 * live.userGetIMAddress, which sends the same "msgServerAddrParam" key with flags 8192.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LIVE_MsgServerAddrParam;
import com.smart.sdk.api.resp.Api_LIVE_MsgServerAddrResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Live_VisitorGetIMAddress extends BaseRequest<Api_LIVE_MsgServerAddrResult> {
	public Live_VisitorGetIMAddress(Api_LIVE_MsgServerAddrParam msgServerAddrParam){
		super( "live.visitorGetIMAddress", flags);
		
		try{
			params.put("msgServerAddrParam", msgServerAddrParam.serialize().toString() );
		}catch( Exception e ){
			throw new LocalException( e, "SERIALIZE_ERROR", 1020 );
		}
	}
							
	/**
	 * This is zero, unlike 8192 in the user variant. The constant is read by super even though it
	 * is declared after the constructor.
	 */
	private static final int flags = 0;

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
