/*
 * Requests express info for one order via "lgcenter.getExpressInfo" with flags 8192, sending the
 * order id as text and parsing the reply JSON into Api_LGCENTER_ExpressInfo, or null when that
 * parsing throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LGCENTER_ExpressInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Lgcenter_GetExpressInfo extends BaseRequest<Api_LGCENTER_ExpressInfo> {
	public Lgcenter_GetExpressInfo(long bizOrderId){
		super( "lgcenter.getExpressInfo", flags);
		
		try{
			// The long is sent in decimal form, so 1024 becomes "1024".
			params.put("bizOrderId", String.valueOf(bizOrderId) );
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
	protected Api_LGCENTER_ExpressInfo getResult(JSONObject json) {
		try {
			return Api_LGCENTER_ExpressInfo.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_LGCENTER_ExpressInfo deserialize failed.");
		}
		return null;
	}
}
