/*
 * Builds the "items.getItemsForAdmin" call, sending the query object as one JSON string under
 * "queryItemDTO" and reading the reply body back as an Api_ITEMS_ItemVOResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ItemVOResult;
import com.smart.sdk.api.resp.Api_ITEMS_QueryItemDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetItemsForAdmin extends BaseRequest<Api_ITEMS_ItemVOResult>
{
    public Items_GetItemsForAdmin(Api_ITEMS_QueryItemDTO queryItem)
    {
        super("items.getItemsForAdmin", 0);
        try
        {
            // A null queryItem fails here with a NullPointerException, which the catch below
            // rethrows as a LocalException.
            params.put("queryItemDTO", queryItem.serialize().toString());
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
            // Any deserialization exception is logged and swallowed, so callers receive null
            // instead of a thrown error.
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
