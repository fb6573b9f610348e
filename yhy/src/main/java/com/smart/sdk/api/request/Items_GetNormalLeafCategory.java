/*
 * Sends the parameterless "items.getNormalLeafCategory" call and parses its reply into an
 * Api_ITEMS_CategoryVO_ArrayResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_CategoryVO_ArrayResp;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 获取所有叶子类目列表
 */
public class Items_GetNormalLeafCategory extends BaseRequest<Api_ITEMS_CategoryVO_ArrayResp>
{
    public Items_GetNormalLeafCategory()
    {
        super("items.getNormalLeafCategory", 0);
    }
    
    /**
     * Returns response.code from the inherited state unchanged, so response must be set first.
     */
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
            // A failed parse is logged and yields null instead of an exception.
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
