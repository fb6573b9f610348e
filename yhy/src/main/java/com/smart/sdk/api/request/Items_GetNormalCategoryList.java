/*
 * Sends the parameterless "items.getNormalCategoryList" call and reads the reply as an
 * Api_ITEMS_CategoryVO_ArrayResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_CategoryVO_ArrayResp;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 获取所有的标准类目列表
 */
public class Items_GetNormalCategoryList extends BaseRequest<Api_ITEMS_CategoryVO_ArrayResp>
{
    public Items_GetNormalCategoryList()
    {
        // Only the method name and 0 go to the base constructor, and no params are set.
        super("items.getNormalCategoryList", 0);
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
            // Any exception is caught, logged and turned into a null result rather than rethrown.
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
