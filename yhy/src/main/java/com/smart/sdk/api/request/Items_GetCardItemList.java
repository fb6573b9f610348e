/*
 * Builds the items.getCardItemList call. The Api_ITEMS_QueryPlaceItemDTO filter is serialized
 * under queryPlaceItemDTO, and the reply is parsed into an Api_ITEMS_ItemVOResult, the same result
 * type returned by Items_GetCardItemsBelongToTickets.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ItemVOResult;
import com.smart.sdk.api.resp.Api_ITEMS_QueryPlaceItemDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetCardItemList extends BaseRequest<Api_ITEMS_ItemVOResult>{

	/* 
	 * 查询联票子项
	 *
	 * @param queryPlaceItemDTO 查询单个景点子项--请求对象
	 */
	public Items_GetCardItemList(Api_ITEMS_QueryPlaceItemDTO queryPlaceItemDTO) {
		super("items.getCardItemList", 0);
		
		try {
			// The whole query goes as one JSON string; a null DTO fails here and is rethrown as a
			// LocalException.
			params.put("queryPlaceItemDTO", queryPlaceItemDTO.serialize().toString());
		} catch (Exception ex) {
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}
	
	@Override
	protected Api_ITEMS_ItemVOResult getResult(JSONObject jo) {
		try {
			return Api_ITEMS_ItemVOResult.deserialize(jo);
		} catch (Exception ex) {
			logger.error(ex, "Api_ITEMS_ItemVOResult deserialize failed.");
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
