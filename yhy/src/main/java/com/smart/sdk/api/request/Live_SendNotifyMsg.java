/*
 * Sends a notify message via "live.sendNotifyMsg" with flags 0, serializing the message parameters
 * into a JSON string under "otherMsgParam" and parsing the reply into Api_LIVE_OtherMsgResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LIVE_OtherMsgParam;
import com.smart.sdk.api.resp.Api_LIVE_OtherMsgResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Live_SendNotifyMsg extends BaseRequest<Api_LIVE_OtherMsgResult> {
	public Live_SendNotifyMsg(Api_LIVE_OtherMsgParam otherMsgParam){
		super( "live.sendNotifyMsg", flags);
		
		try{
			params.put("otherMsgParam", otherMsgParam.serialize().toString() );
		}catch( Exception e ){
			// Serialization errors, including a null argument, stop construction with
			// LocalException code 1020, so no request object is built.
			throw new LocalException( e, "SERIALIZE_ERROR", 1020 );
		}
	}
							
	private static final int flags = 0;

	public int handleError(){
		int code = response.code;
		return response.code;
	}
	
	@Override
	protected Api_LIVE_OtherMsgResult getResult(JSONObject json) {
		try {
			return Api_LIVE_OtherMsgResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_LIVE_OtherMsgResult deserialize failed.");
		}
		return null;
	}
}
