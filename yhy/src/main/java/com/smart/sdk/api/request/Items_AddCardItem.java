/*
 * Adds a card item through items.addCardItem, with the item supplied in the constructor. The reply
 * is parsed into an Api_BoolResp, or null when parsing throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ITEMS_AddItemVO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 添加卡片商品
 */
public class Items_AddCardItem extends BaseRequest<Api_BoolResp>{


	public Items_AddCardItem(Api_ITEMS_AddItemVO addItemVO) {
		super("items.addCardItem", 8192);
		try{
			// The item object is sent as JSON text under addItemVO. If it is null or fails to
			// serialize, construction throws LocalException with SERIALIZE_ERROR and 1020.
			params.put("addItemVO",addItemVO.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	public int handleError(){
		switch(response.code){

		default: return response.code;
		}
	}

	@Override 
	 protected Api_BoolResp getResult(JSONObject json){
		try {
			return Api_BoolResp.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		return null;
	}
}
