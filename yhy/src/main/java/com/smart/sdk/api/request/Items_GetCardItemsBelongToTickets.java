/*
 * Builds the items.getCardItemsBelongToTickets call. The constructor stores orgId and ticketId as
 * decimal strings, and getResult parses the reply into an Api_ITEMS_ItemVOResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ItemVOResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetCardItemsBelongToTickets extends BaseRequest<Api_ITEMS_ItemVOResult>{

	/* 
	 * 获取联票包含的联票子项列表
	 *
	 * @param orgId 机构ID
	 * @param ticketId 门票ID
	 */
	public Items_GetCardItemsBelongToTickets(long orgId, long ticketId) {
		super("items.getCardItemsBelongToTickets", 8192);
		
		try {
			// Both IDs are plain longs with no range check here, so 0 or a negative value such as
			// -5 is sent unchanged as "0" or "-5".
			params.put("orgId", String.valueOf(orgId));
			params.put("ticketId", String.valueOf(ticketId));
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
		if(response.code == 4000002) {
	            return response.code;
	        }
	        return response.code;
	    }
}
