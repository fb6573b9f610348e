/*
 * Builds the items.batchUpdateItemOrderNum call. The batch DTO is serialized into params under
 * batchUpdateItemOrderNumDTO in the constructor, and getResult turns the reply into an
 * Api_BoolResp, or into null when parsing fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ITEMS_BatchUpdateItemOrderNumDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_BatchUpdateItemOrderNum extends BaseRequest<Api_BoolResp>{

	/* 
	 * 批量修改商品排序号
	 *
	 * @param batchUpdateItemOrderNumDTO 批量修改排序号DTO
	 */
	public Items_BatchUpdateItemOrderNum(Api_ITEMS_BatchUpdateItemOrderNumDTO batchUpdateItemOrderNumDTO) {
		super("items.batchUpdateItemOrderNum", 8192);
		
		try {
			params.put("batchUpdateItemOrderNumDTO", batchUpdateItemOrderNumDTO.serialize().toString());
		} catch (Exception ex) {
			// The wrapping keeps the constructor's failure type uniform: whatever serialize or put
			// throws, the caller sees a LocalException carrying SERIALIZE_ERROR.
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}
	
	@Override
	protected Api_BoolResp getResult(JSONObject jo) {
		try {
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
