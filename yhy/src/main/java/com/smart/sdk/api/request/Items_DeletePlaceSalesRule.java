/*
 * Builds the items.deletePlaceSalesRule call. The rule VO is serialized under leasePlanRuleVO, the
 * same key used by the add and edit rule requests, and getResult parses the reply into an
 * Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ITEMS_LeasePlanRuleVO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_DeletePlaceSalesRule extends BaseRequest<Api_BoolResp>{

	/* 
	 * 删除门票销售规则
	 *
	 * @param leasePlanRuleVO 门票销售规则对象
	 */
	public Items_DeletePlaceSalesRule(Api_ITEMS_LeasePlanRuleVO leasePlanRuleVO) {
		super("items.deletePlaceSalesRule", 8192);
		
		try {
			params.put("leasePlanRuleVO", leasePlanRuleVO.serialize().toString());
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
		// Parse failures are logged and turned into null instead of being thrown to the caller.
		return null;
	}
	
	public int handleError() {
		if(response.code == 4000002) {
	            return response.code;
	        }
	        return response.code;
	    }
}
