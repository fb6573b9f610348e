/*
 * Builds the items.deletePlaceBundle call. It takes the same Api_ITEMS_LeasePlanBundleVO type and
 * parameter key as Items_AddPlaceBundle, but the reply is read as an Api_BoolResp rather than as
 * the bundle.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ITEMS_LeasePlanBundleVO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_DeletePlaceBundle extends BaseRequest<Api_BoolResp>{

	/* 
	 * 删除景点合售信息
	 *
	 * @param leasePlanBundleVO 合售信息对象
	 */
	public Items_DeletePlaceBundle(Api_ITEMS_LeasePlanBundleVO leasePlanBundleVO) {
		super("items.deletePlaceBundle", 8192);
		
		try {
			// A null bundle throws inside serialize and is rethrown as a LocalException, so no
			// request object is created for it.
			params.put("leasePlanBundleVO", leasePlanBundleVO.serialize().toString());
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
