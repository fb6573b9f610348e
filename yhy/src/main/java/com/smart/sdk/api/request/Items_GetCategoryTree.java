/*
 * Builds the parameterless items.getCategoryTree call and parses the reply into a single
 * Api_ITEMS_CategoryVO.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_CategoryVO;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/*  
 * 查询所有分类
 * 
 */
public class Items_GetCategoryTree extends BaseRequest<Api_ITEMS_CategoryVO>{
	public Items_GetCategoryTree() {
		// Nothing is put into params, so unlike the other constructors here this one needs no try
		// block that wraps failures in a LocalException.
		super("items.getCategoryTree", 0);
	}
	
	@Override
	protected Api_ITEMS_CategoryVO getResult(JSONObject jo) {
		try {
			return Api_ITEMS_CategoryVO.deserialize(jo);
		} catch (Exception ex) {
			logger.error(ex, "Api_ITEMS_CategoryVO deserialize failed.");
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
