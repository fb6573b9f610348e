/*
 * Builds the "items.getItemsForPointMall" call. The point-mall query is serialized to a JSON
 * string under "queryPointMallItemDTO", and the reply body is parsed into an
 * Api_ITEMS_ShortItemsResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_QueryPointMallItemDTO;
import com.smart.sdk.api.resp.Api_ITEMS_ShortItemsResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetItemsForPointMall extends BaseRequest<Api_ITEMS_ShortItemsResult>
{
    public Items_GetItemsForPointMall(Api_ITEMS_QueryPointMallItemDTO queryPointMallItem)
    {
        super("items.getItemsForPointMall", 0);
        try
        {
            params.put("queryPointMallItemDTO", queryPointMallItem.serialize().toString());
        }
        catch (Exception e)
        {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }
    
    /**
     * Reads code from the inherited response object, so it must not be called while that field is
     * still null.
     */
    public int handleError()
    {
        return response.code;
    }
    
    @Override
    protected Api_ITEMS_ShortItemsResult getResult(JSONObject body)
    {
        Api_ITEMS_ShortItemsResult _result = null;
        try
        {
            // On any exception a log entry is written and null is returned rather than propagated.
            _result = Api_ITEMS_ShortItemsResult.deserialize(body);
        }
        catch (Exception e)
        {
            logger.error(e, "Api_ITEMS_ShortItemsResult deserialize failed.");
            _result = null;
        }
        
        return _result;
    }
}
