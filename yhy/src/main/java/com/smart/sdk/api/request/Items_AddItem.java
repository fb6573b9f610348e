/*
 * Adds an item through items.addItem, with the item supplied in the constructor. The reply is
 * parsed back into an Api_ITEMS_ItemVO, the same type as the input, or null when parsing throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ItemVO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 添加商品
 */
public class Items_AddItem extends BaseRequest<Api_ITEMS_ItemVO>{


	public Items_AddItem(Api_ITEMS_ItemVO itemVO) {
		super("items.addItem", 8192);
		try{
			// The item is sent as JSON text under itemVO; a null item or a serialize failure ends
			// construction with LocalException 1020.
			params.put("itemVO",itemVO.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	public int handleError(){
		switch(response.code){
		// This case returns the same number the default branch would, so every code, 4000002
		// included, reaches the caller unchanged.
		case 4000002:
			return 4000002;

		default: return response.code;
		}
	}

	@Override 
	 protected Api_ITEMS_ItemVO getResult(JSONObject json){
		try {
			return Api_ITEMS_ItemVO.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_ITEMS_ItemVO deserialize failed.");
		}
		return null;
	}
}
