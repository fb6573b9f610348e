/*
 * Builds the "items.getItemsInitSaleNum" call. The same Api_ITEMS_ItemsInitValueList type is both
 * sent, serialized under "initValues", and returned, deserialized from the reply body.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ItemsInitValueList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetItemsInitSaleNum extends BaseRequest<Api_ITEMS_ItemsInitValueList>
{
    public Items_GetItemsInitSaleNum(Api_ITEMS_ItemsInitValueList initValues)
    {
        super("items.getItemsInitSaleNum", 0);
        try
        {
            // A serialize failure or a null initValues is thrown from the constructor as
            // LocalException "SERIALIZE_ERROR" with code 1020, so no request object is created.
            params.put("initValues", initValues.serialize().toString());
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
    protected Api_ITEMS_ItemsInitValueList getResult(JSONObject body)
    {
        Api_ITEMS_ItemsInitValueList _result = null;
        try
        {
            // A body that cannot be deserialized yields null after logging, not an exception.
            _result = Api_ITEMS_ItemsInitValueList.deserialize(body);
        }
        catch (Exception e)
        {
            logger.error(e, "Api_ITEMS_ItemsInitValueList deserialize failed.");
            _result = null;
        }
        
        return _result;
    }
}
