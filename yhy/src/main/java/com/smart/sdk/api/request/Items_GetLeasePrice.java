/*
 * Builds the "items.getLeasePrice" call. The whole price query list is serialized into a single
 * JSON string parameter "queryPriceDTOList", and the reply body is parsed into an
 * Api_ITEMS_LeasePriceDetailList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_LeasePriceDetailList;
import com.smart.sdk.api.resp.Api_ITEMS_QueryPriceDTOList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetLeasePrice extends BaseRequest<Api_ITEMS_LeasePriceDetailList>
{
    public Items_GetLeasePrice(Api_ITEMS_QueryPriceDTOList queryPriceDTOList)
    {
        super("items.getLeasePrice", 0);
        try
        {
            // The list travels as one JSON text value, and a null list throws here and becomes a
            // LocalException.
            params.put("queryPriceDTOList", queryPriceDTOList.serialize().toString());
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
    protected Api_ITEMS_LeasePriceDetailList getResult(JSONObject body)
    {
        Api_ITEMS_LeasePriceDetailList _result = null;
        try
        {
            // Failures are logged and mapped to null, so callers must check for a null result.
            _result = Api_ITEMS_LeasePriceDetailList.deserialize(body);
        }
        catch (Exception e)
        {
            logger.error(e, "Api_ITEMS_LeasePriceDetailList deserialize failed.");
            _result = null;
        }
        
        return _result;
    }
}
