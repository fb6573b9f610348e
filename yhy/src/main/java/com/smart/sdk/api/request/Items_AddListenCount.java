/*
 * Builds the items.addListenCount call. The constructor writes guideId and delta into the
 * inherited params as decimal strings, two optional setters add attractionId and focusId the same
 * way, and getResult turns the reply JSON into an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_AddListenCount extends BaseRequest<Api_BoolResp>{

	/* 
	 * 叠加听讲解次数
	 *
	 * @param guideId 景点讲解ID
	 * @param delta 累加数
	 */
	public Items_AddListenCount(long guideId, long delta) {
		super("items.addListenCount", 0);
		
		try {
			// String.valueOf keeps the full long, so guideId 1234567890123 is sent as the text
			// "1234567890123", and a negative delta keeps its minus sign.
			params.put("guideId", String.valueOf(guideId));
			params.put("delta", String.valueOf(delta));
		} catch (Exception ex) {
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}
	
	/** 景点ID(来自历史导览列表) 	*/
	public void setAttractionId(long attractionId){
		try {
			params.put("attractionId", String.valueOf(attractionId));
		} catch (Exception ex) {
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}
	
	/** 焦点ID(来自历史导览列表) 	*/
	public void setFocusId(long focusId){
		try {
			params.put("focusId", String.valueOf(focusId));
		} catch (Exception ex) {
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}	
	@Override
	protected Api_BoolResp getResult(JSONObject jo) {
		try {
			return Api_BoolResp.deserialize(jo);
		} catch (Exception ex) {
			logger.error(ex, "Api_BoolResp deserialize failed.");
		}
		// Null means the reply could not be parsed; the error is only logged, so callers must
		// check for null.
		return null;
	}
	
	public int handleError() {
		if(response.code == 2344524) {
	            return response.code;
	        }
	        return response.code;
	    }
}
