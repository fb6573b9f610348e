/*
 * Builds the items.editPlaceSalesRule call. It sends and returns the same
 * Api_ITEMS_LeasePlanRuleVO under the same key as Items_AddPlaceSalesRule, and differs only in the
 * method name given to the base class.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_LeasePlanRuleVO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_EditPlaceSalesRule extends BaseRequest<Api_ITEMS_LeasePlanRuleVO>{

	/* 
	 * 编辑门票销售规则
	 *
	 * @param leasePlanRuleVO 价格规则信息
	 */
	public Items_EditPlaceSalesRule(Api_ITEMS_LeasePlanRuleVO leasePlanRuleVO) {
		super("items.editPlaceSalesRule", 8192);
		
		try {
			params.put("leasePlanRuleVO", leasePlanRuleVO.serialize().toString());
		} catch (Exception ex) {
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}
	
	@Override
	protected Api_ITEMS_LeasePlanRuleVO getResult(JSONObject jo) {
		try {
			return Api_ITEMS_LeasePlanRuleVO.deserialize(jo);
		} catch (Exception ex) {
			// The log line names the type so a failed parse can be traced; the method then returns
			// null.
			logger.error(ex, "Api_ITEMS_LeasePlanRuleVO deserialize failed.");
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
