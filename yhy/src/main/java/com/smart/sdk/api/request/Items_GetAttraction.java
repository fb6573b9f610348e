/*
 * Builds the items.getAttraction call. The constructor puts the attraction ID into params as a
 * decimal string, and getResult parses the reply into an Api_ITEMS_GuideAttractionInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_GuideAttractionInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetAttraction extends BaseRequest<Api_ITEMS_GuideAttractionInfo>{

	/* 
	 * 获取景点详情
	 *
	 * @param attractionId 景点ID
	 */
	public Items_GetAttraction(long attractionId) {
		super("items.getAttraction", 0);
		
		try {
			// String.valueOf never throws for a long, so this catch only covers failures raised by
			// params.put.
			params.put("attractionId", String.valueOf(attractionId));
		} catch (Exception ex) {
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}
	
	@Override
	protected Api_ITEMS_GuideAttractionInfo getResult(JSONObject jo) {
		try {
			return Api_ITEMS_GuideAttractionInfo.deserialize(jo);
		} catch (Exception ex) {
			logger.error(ex, "Api_ITEMS_GuideAttractionInfo deserialize failed.");
		}
		return null;
	}
	
	public int handleError() {
		if(response.code == 2344524) {
	            return response.code;
	        }
	        return response.code;
	    }
}
