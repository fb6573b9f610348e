/*
 * Deletes lives via "live.deleteLiveList" with flags 8192, sending the list object as one
 * serialized JSON string under "liveIdList" and reading the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_LIVE_DeleteLiveListInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Live_DeleteLiveList extends BaseRequest<Api_BoolResp> {
	public Live_DeleteLiveList(Api_LIVE_DeleteLiveListInfo liveIdList){
		super( "live.deleteLiveList", flags);
		
		try{
			params.put("liveIdList", liveIdList.serialize().toString() );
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
	protected Api_BoolResp getResult(JSONObject json) {
		try {
			return Api_BoolResp.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		// Deserialize errors are only logged, so callers get null and must check for it.
		return null;
	}
}
