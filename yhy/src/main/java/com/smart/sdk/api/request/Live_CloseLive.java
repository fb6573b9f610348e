/*
 * Closes a live session through "live.closeLive" with flags 8192; the id goes in as a decimal
 * string and the reply is parsed into Api_LIVE_CloseLiveResult, with parse failures logged and
 * mapped to null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LIVE_CloseLiveResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Live_CloseLive extends BaseRequest<Api_LIVE_CloseLiveResult> {
	public Live_CloseLive(long liveId){
		super( "live.closeLive", flags);
		
		try{
			params.put("liveId", String.valueOf(liveId) );
		}catch( Exception e ){
			throw new LocalException( e, "SERIALIZE_ERROR", 1020 );
		}
	}
							
	/**
	 * As a compile-time constant this is already 8192 when the constructor hands it to super, even
	 * though it is declared later.
	 */
	private static final int flags = 8192;

	public int handleError(){
		int code = response.code;
		return response.code;
	}
	
	@Override
	protected Api_LIVE_CloseLiveResult getResult(JSONObject json) {
		try {
			return Api_LIVE_CloseLiveResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_LIVE_CloseLiveResult deserialize failed.");
		}
		return null;
	}
}
