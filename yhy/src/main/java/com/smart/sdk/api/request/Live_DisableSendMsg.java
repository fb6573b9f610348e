/*
 * Sends "live.disableSendMsg" with flags 8192, passing the disable parameters as a serialized JSON
 * string and reading the reply as Api_LIVE_DisableResult, or null when parsing throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LIVE_DisableParam;
import com.smart.sdk.api.resp.Api_LIVE_DisableResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Live_DisableSendMsg extends BaseRequest<Api_LIVE_DisableResult> {
	public Live_DisableSendMsg(Api_LIVE_DisableParam disableParam){
		super( "live.disableSendMsg", flags);
		
		try{
			params.put("disableParam", disableParam.serialize().toString() );
		}catch( Exception e ){
			// The caught exception is passed along with the tag SERIALIZE_ERROR and code 1020, the
			// same pair every request here uses when serializing arguments fails.
			throw new LocalException( e, "SERIALIZE_ERROR", 1020 );
		}
	}
							
	private static final int flags = 8192;

	public int handleError(){
		int code = response.code;
		return response.code;
	}
	
	@Override
	protected Api_LIVE_DisableResult getResult(JSONObject json) {
		try {
			return Api_LIVE_DisableResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_LIVE_DisableResult deserialize failed.");
		}
		return null;
	}
}
