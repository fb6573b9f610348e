/*
 * Builds the items.checkStock call. The Api_ITEMS_ItemCheckStockVO is serialized under
 * itemCheckStockVO, and the reply is read as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ITEMS_ItemCheckStockVO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_CheckStock extends BaseRequest<Api_BoolResp>{

	/* 
	 * 校验商品库存数
	 *
	 * @param itemCheckStockVO 检查库存入参
	 */
	public Items_CheckStock(Api_ITEMS_ItemCheckStockVO itemCheckStockVO) {
		super("items.checkStock", 8192);
		
		try {
			params.put("itemCheckStockVO", itemCheckStockVO.serialize().toString());
		} catch (Exception ex) {
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}
	
	@Override
	protected Api_BoolResp getResult(JSONObject jo) {
		try {
			// A parse failure gives null rather than a false result, so null has to be handled
			// separately from a negative answer.
			return Api_BoolResp.deserialize(jo);
		} catch (Exception ex) {
			logger.error(ex, "Api_BoolResp deserialize failed.");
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
