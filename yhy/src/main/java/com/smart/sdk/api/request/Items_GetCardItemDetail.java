/*
 * Builds the items.getCardItemDetail call. The item ID is sent as a decimal string, so 7 becomes
 * "7", and the reply is parsed as an Api_ITEMS_ItemVO.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ItemVO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetCardItemDetail extends BaseRequest<Api_ITEMS_ItemVO>{

	/* 
	 * 获取联票子项详情
	 *
	 * @param itemId 子项id
	 */
	public Items_GetCardItemDetail(long itemId) {
		super("items.getCardItemDetail", 0);
		
		try {
			params.put("itemId", String.valueOf(itemId));
		} catch (Exception ex) {
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}
	
	@Override
	protected Api_ITEMS_ItemVO getResult(JSONObject jo) {
		try {
			return Api_ITEMS_ItemVO.deserialize(jo);
		} catch (Exception ex) {
			logger.error(ex, "Api_ITEMS_ItemVO deserialize failed.");
		}
		// A logged parse failure ends here with null.
		return null;
	}
	
	public int handleError() {
		if(response.code == 2344524) {
	            return response.code;
	        }
	        return response.code;
	    }
}
