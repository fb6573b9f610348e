/*
 * Builds the parameterless "items.getNormalCategory" call and parses the reply body into an
 * Api_ITEMS_CategoryVO_ArrayResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_CategoryVO_ArrayResp;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 获取标准类目列表
 */
public class Items_GetNormalCategory extends BaseRequest<Api_ITEMS_CategoryVO_ArrayResp>
{
    public Items_GetNormalCategory()
    {
        // The constructor adds no params, so there is no serialization that can fail.
        super("items.getNormalCategory", 0);
    }
    
    public int handleError()
    {
        return response.code;
    }
    
    @Override
    protected Api_ITEMS_CategoryVO_ArrayResp getResult(JSONObject body)
    {
        Api_ITEMS_CategoryVO_ArrayResp _result = null;
        try
        {
            // If parsing throws, the error is logged and null is returned, so callers must check
            // for null.
            _result = Api_ITEMS_CategoryVO_ArrayResp.deserialize(body);
        }
        catch (Exception e)
        {
            logger.error(e, "Api_ITEMS_CategoryVO_ArrayResp deserialize failed.");
            _result = null;
        }
        
        return _result;
    }
}
