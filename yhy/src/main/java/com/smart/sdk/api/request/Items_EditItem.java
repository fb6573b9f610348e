/*
 * Builds the items.editItem call. The whole Api_ITEMS_ItemVO is serialized under itemVO, and the
 * reply is parsed back into the same item type.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ItemVO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_EditItem extends BaseRequest<Api_ITEMS_ItemVO>{

	/* 
	 * 编辑商品
	 *
	 * @param itemVO 商品对象
	 */
	public Items_EditItem(Api_ITEMS_ItemVO itemVO) {
		super("items.editItem", 8192);
		
		try {
			params.put("itemVO", itemVO.serialize().toString());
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
		return null;
	}
	
	/**
	 * Returns the code held by the inherited response.
	 */
	public int handleError() {
		if(response.code == 4000002) {
	        }
	        return response.code;
	    }
}
