/*
 * Builds the items.editPlaceItem call. An Api_ITEMS_UpdItemVO is serialized under updItemVO and
 * the reply is parsed as an Api_ITEMS_ItemVO, so the caller gets an item object back rather than
 * just a flag.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ItemVO;
import com.smart.sdk.api.resp.Api_ITEMS_UpdItemVO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_EditPlaceItem extends BaseRequest<Api_ITEMS_ItemVO>{

	/* 
	 * 编辑景点子项
	 *
	 * @param updItemVO 更新景点子项DTO对象
	 */
	public Items_EditPlaceItem(Api_ITEMS_UpdItemVO updItemVO) {
		super("items.editPlaceItem", 8192);
		
		try {
			params.put("updItemVO", updItemVO.serialize().toString());
		} catch (Exception ex) {
			// Serialization failures surface from the constructor as a LocalException with code
			// 1020, before any request object exists.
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
	
	public int handleError() {
		if(response.code == 4000002) {
	            return response.code;
	        }
	        return response.code;
	    }
}
