/*
 * Builds the items.batchSetPlace call. An Api_ITEMS_BatchSetPlaceDTO is sent as one JSON string
 * under batchSetPlaceDTO, so the whole batch travels in a single parameter, and the reply is
 * parsed as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ITEMS_BatchSetPlaceDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_BatchSetPlace extends BaseRequest<Api_BoolResp>{

	/* 
	 * 批量账户资源角色资源绑定
	 *
	 * @param batchSetPlaceDTO 账户与景点资源绑定对象
	 */
	public Items_BatchSetPlace(Api_ITEMS_BatchSetPlaceDTO batchSetPlaceDTO) {
		super("items.batchSetPlace", 8192);
		
		try {
			// The DTO is flattened with toString, so nested values arrive as text inside this one
			// parameter rather than as separate keys.
			params.put("batchSetPlaceDTO", batchSetPlaceDTO.serialize().toString());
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
		return null;
	}
	
	public int handleError() {
		if(response.code == 4000002) {
	            return response.code;
	        }
	        return response.code;
	    }
}
