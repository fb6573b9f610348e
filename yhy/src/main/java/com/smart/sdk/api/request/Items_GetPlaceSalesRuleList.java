/*
 * Builds the "items.getPlaceSalesRuleList" call. The rule query is serialized into one JSON string
 * under "leasePlanRulePageQueryDTO", and the reply body is parsed into an
 * Api_ITEMS_LeasePlanRuleListVO.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_LeasePlanRuleListVO;
import com.smart.sdk.api.resp.Api_ITEMS_LeasePlanRulePageQueryDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetPlaceSalesRuleList extends BaseRequest<Api_ITEMS_LeasePlanRuleListVO>
{
    public Items_GetPlaceSalesRuleList(Api_ITEMS_LeasePlanRulePageQueryDTO leasePlanRulePageQueryDTO)
    {
        // The second base-constructor argument is 8192 here rather than 0.
        super("items.getPlaceSalesRuleList", 8192);
        try
        {
            // A null query throws a NullPointerException, which the catch rethrows as
            // LocalException "SERIALIZE_ERROR" with code 1020.
            params.put("leasePlanRulePageQueryDTO", leasePlanRulePageQueryDTO.serialize().toString());
        }
        catch (Exception e)
        {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }
    
    public int handleError()
    {
        return response.code;
    }
    
    @Override
    protected Api_ITEMS_LeasePlanRuleListVO getResult(JSONObject body)
    {
        Api_ITEMS_LeasePlanRuleListVO _result = null;
        try
        {
            // Any exception is logged and the result is null.
            _result = Api_ITEMS_LeasePlanRuleListVO.deserialize(body);
        }
        catch (Exception e)
        {
            logger.error(e, "Api_ITEMS_LeasePlanRuleListVO deserialize failed.");
            _result = null;
        }
        
        return _result;
    }
}
