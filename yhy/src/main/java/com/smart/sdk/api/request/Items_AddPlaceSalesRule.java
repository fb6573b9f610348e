/*
 * Builds the items.addPlaceSalesRule call. The Api_ITEMS_LeasePlanRuleVO is serialized into params
 * under leasePlanRuleVO, and getResult reads the reply into the same rule type.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_LeasePlanRuleVO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_AddPlaceSalesRule extends BaseRequest<Api_ITEMS_LeasePlanRuleVO>{

	/* 
	 * 新增/修改门票销售规则
	 *
	 * @param leasePlanRuleVO 价格规则信息
	 */
	public Items_AddPlaceSalesRule(Api_ITEMS_LeasePlanRuleVO leasePlanRuleVO) {
		super("items.addPlaceSalesRule", 8192);
		
		try {
			params.put("leasePlanRuleVO", leasePlanRuleVO.serialize().toString());
		} catch (Exception ex) {
			// Any failure while serializing or storing the parameter, including one caused by a
			// null rule, becomes a LocalException with code 1020, thrown from the constructor.
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}
	
	@Override
	protected Api_ITEMS_LeasePlanRuleVO getResult(JSONObject jo) {
		try {
			return Api_ITEMS_LeasePlanRuleVO.deserialize(jo);
		} catch (Exception ex) {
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
