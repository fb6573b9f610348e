/*
 * Builds the items.getCategory call. The level and type are sent as decimal strings, and the reply
 * is parsed into an Api_ITEMS_CategoryVO_ArrayResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_CategoryVO_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/*  
 * 查询分类列表
 * 
 * @param level 级别 1 2
 * @param type 类型 - 1. 景点 2 商品
 */
public class Items_GetCategory extends BaseRequest<Api_ITEMS_CategoryVO_ArrayResp>{
	public Items_GetCategory(int level, int type) {
		super("items.getCategory", 0);
		
		try {
			// No check limits level or type to the values listed above; any int, such as 3, is
			// sent unchanged as "3".
			params.put("level", String.valueOf(level));
			params.put("type", String.valueOf(type));
		} catch (Exception ex) {
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}
	
	@Override
	protected Api_ITEMS_CategoryVO_ArrayResp getResult(JSONObject jo) {
		try {
			return Api_ITEMS_CategoryVO_ArrayResp.deserialize(jo);
		} catch (Exception ex) {
			logger.error(ex, "Api_ITEMS_CategoryVO_ArrayResp deserialize failed.");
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
