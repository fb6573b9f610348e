/*
 * Calls "live.hasNoEndLive" with flags 8192 and no parameters. It parses the reply with the same
 * Api_LIVE_CreateLiveResult type that live.createLive uses, giving null if that parsing throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LIVE_CreateLiveResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Live_HasNoEndLive extends BaseRequest<Api_LIVE_CreateLiveResult> {
	public Live_HasNoEndLive(){
		super( "live.hasNoEndLive", flags);
		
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
