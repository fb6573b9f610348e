/*
 * Builds the items.appGetLeaseTimeDetailList call. The query DTO is serialized into params under
 * queryLeaseTimeDTO, and getResult parses the reply into an Api_ITEMS_LeaseTimeDetailList. Unlike
 * the add and edit calls here, it passes 0 rather than 8192 as the base constructor's second
 * argument.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_LeaseTimeDetailList;
import com.smart.sdk.api.resp.Api_ITEMS_QueryLeaseTimeDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/*  
 * 时间段计划详情列表
 * 时间段计划详情列表
 * @param queryLeaseTimeDTO 请求参数
 */
public class Items_AppGetLeaseTimeDetailList extends BaseRequest<Api_ITEMS_LeaseTimeDetailList>{
	public Items_AppGetLeaseTimeDetailList(Api_ITEMS_QueryLeaseTimeDTO queryLeaseTimeDTO) {
		super("items.appGetLeaseTimeDetailList", 0);
		
		try {
			params.put("queryLeaseTimeDTO", queryLeaseTimeDTO.serialize().toString());
		} catch (Exception ex) {
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}
	
	@Override
	protected Api_ITEMS_LeaseTimeDetailList getResult(JSONObject jo) {
		try {
			return Api_ITEMS_LeaseTimeDetailList.deserialize(jo);
		} catch (Exception ex) {
			logger.error(ex, "Api_ITEMS_LeaseTimeDetailList deserialize failed.");
		}
		// A reply that fails to parse is logged and yields null, so callers must check for null
		// before reading the list.
		return null;
	}
	
	public int handleError() {
		if(response.code == 4000002) {
	            return response.code;
	        }
	        return response.code;
	    }
}
