/*
 * Builds the items.editCardItem call. An Api_ITEMS_UpdItemVO is serialized under updItemVO and the
 * reply is parsed into an Api_BoolResp. Items_EditPlaceItem sends the same type under the same key
 * but reads the reply as an Api_ITEMS_ItemVO.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ITEMS_UpdItemVO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_EditCardItem extends BaseRequest<Api_BoolResp>{

	/* 
	 * 更新联票子项
	 *
	 * @param updItemVO 更新联票子项对象 1.公园 id 2.联票主项联票子项id 3.公园子项版本号 4.旧的联票子项id
	 */
	public Items_EditCardItem(Api_ITEMS_UpdItemVO updItemVO) {
		super("items.editCardItem", 8192);
		
		try {
			// Any exception from serialize or put, including one caused by a null argument, is
			// rethrown as a LocalException.
			params.put("updItemVO", updItemVO.serialize().toString());
		} catch (Exception ex) {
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
