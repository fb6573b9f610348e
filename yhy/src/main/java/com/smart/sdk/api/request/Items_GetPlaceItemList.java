/*
 * Builds the "items.getPlaceItemList" call, sending the place query as one JSON string under
 * "queryPlaceItemDTO" and parsing the reply into an Api_ITEMS_ItemVOResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ItemVOResult;
import com.smart.sdk.api.resp.Api_ITEMS_QueryPlaceItemDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetPlaceItemList extends BaseRequest<Api_ITEMS_ItemVOResult>
{
    public Items_GetPlaceItemList(Api_ITEMS_QueryPlaceItemDTO queryPlaceItem)
    {
        super("items.getPlaceItemList", 0);
        try
        {
            // The argument is serialized once, here, so later changes to queryPlaceItem are not
            // sent.
            params.put("queryPlaceItemDTO", queryPlaceItem.serialize().toString());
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
    protected Api_ITEMS_ItemVOResult getResult(JSONObject body)
    {
        Api_ITEMS_ItemVOResult _result = null;
        try
        {
            // Failures are logged and become a null return, which callers must check.
            _result = Api_ITEMS_ItemVOResult.deserialize(body);
        }
        catch (Exception e)
        {
            logger.error(e, "Api_ITEMS_ItemVOResult deserialize failed.");
            _result = null;
        }
        
        return _result;
    }
}
