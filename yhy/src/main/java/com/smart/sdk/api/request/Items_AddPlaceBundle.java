/*
 * Builds the items.addPlaceBundle call. The constructor serializes the given
 * Api_ITEMS_LeasePlanBundleVO to JSON text under the key leasePlanBundleVO, and getResult parses
 * the reply back into the same VO type.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_LeasePlanBundleVO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_AddPlaceBundle extends BaseRequest<Api_ITEMS_LeasePlanBundleVO>{

	/* 
	 * 新增/修改门票合售
	 *
	 * @param leasePlanBundleVO 合售对象
	 */
	public Items_AddPlaceBundle(Api_ITEMS_LeasePlanBundleVO leasePlanBundleVO) {
		super("items.addPlaceBundle", 8192);
		
		try {
			// A null argument throws NullPointerException here, and the catch rethrows it as a
			// LocalException with SERIALIZE_ERROR, so bad input fails while the request is being
			// built.
			params.put("leasePlanBundleVO", leasePlanBundleVO.serialize().toString());
		} catch (Exception ex) {
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}
	
	@Override
	protected Api_ITEMS_LeasePlanBundleVO getResult(JSONObject jo) {
		try {
			return Api_ITEMS_LeasePlanBundleVO.deserialize(jo);
		} catch (Exception ex) {
			logger.error(ex, "Api_ITEMS_LeasePlanBundleVO deserialize failed.");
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
