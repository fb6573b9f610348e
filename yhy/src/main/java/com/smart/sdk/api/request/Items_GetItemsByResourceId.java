/*
 * Builds the "items.getItemsByResourceId" call. The constructor stores the resource id as a
 * decimal string and the resource type in the inherited params, and getResult turns the reply body
 * into an Api_ITEMS_ItemVOResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ItemVOResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetItemsByResourceId extends BaseRequest<Api_ITEMS_ItemVOResult>
{
    public Items_GetItemsByResourceId(long resourceId, String resourceType)
    {
        super("items.getItemsByResourceId", 0);
        try
        {
            // The long id is sent as text, so 1024 becomes "1024".
            params.put("resourceId", String.valueOf(resourceId));
            params.put("resourceType", resourceType);
        }
        catch (Exception e)
        {
            // Any failure while filling params reaches the caller as a LocalException tagged
            // "SERIALIZE_ERROR" with code 1020.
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
