/*
 * Builds the items.addPlaceItem call. An Api_ITEMS_AddItemVO goes out as JSON text under
 * addItemVO, and the reply is parsed as an Api_ITEMS_ItemVO, which is a different type from the
 * input.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_AddItemVO;
import com.smart.sdk.api.resp.Api_ITEMS_ItemVO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_AddPlaceItem extends BaseRequest<Api_ITEMS_ItemVO>{

	/* 
	 * 新增景点子项 如新增联票子项
	 *
	 * @param addItemVO 新增景点对象
	 */
	public Items_AddPlaceItem(Api_ITEMS_AddItemVO addItemVO) {
		super("items.addPlaceItem", 8192);
		
		try {
			params.put("addItemVO", addItemVO.serialize().toString());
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
		// Reached when deserialize throws: the failure is logged and the caller receives null
		// instead of an exception.
		return null;
	}
	
	public int handleError() {
		if(response.code == 4000002) {
	            return response.code;
	        }
	        return response.code;
	    }
}
