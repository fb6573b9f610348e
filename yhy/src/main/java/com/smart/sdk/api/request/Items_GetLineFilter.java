/*
 * Builds the parameterless "items.getLineFilter" call and parses its reply body into an
 * Api_ITEMS_LineFilter, returning null when that fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_LineFilter;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Items_GetLineFilter extends BaseRequest<Api_ITEMS_LineFilter>
{
    public Items_GetLineFilter()
    {
        // No params are added, so this constructor has no serialization step to wrap.
        super("items.getLineFilter", 0);
    }
    
    public int handleError()
    {
        return response.code;
    }
    
    @Override
    protected Api_ITEMS_LineFilter getResult(JSONObject body)
    {
        Api_ITEMS_LineFilter _result = null;
        try
        {
            // Exceptions are logged and swallowed.
            _result = Api_ITEMS_LineFilter.deserialize(body);
        }
        catch (Exception e)
        {
            logger.error(e, "Api_ITEMS_LineFilter deserialize failed.");
            _result = null;
        }
        
        return _result;
    }
}
