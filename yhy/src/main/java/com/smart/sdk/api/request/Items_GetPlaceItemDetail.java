/*
 * Builds the "items.getPlaceItemDetail" call with one "itemId" parameter and parses the reply into
 * an Api_ITEMS_ItemVO.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ItemVO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetPlaceItemDetail extends BaseRequest<Api_ITEMS_ItemVO>
{
    public Items_GetPlaceItemDetail(long itemId)
    {
        super("items.getPlaceItemDetail", 0);
        try
        {
            // The id is sent as decimal text, so 12345 becomes "12345".
            params.put("itemId", String.valueOf(itemId));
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
    protected Api_ITEMS_ItemVO getResult(JSONObject body)
    {
        Api_ITEMS_ItemVO _result = null;
        try
        {
            // Any parsing exception is logged and null is returned.
            _result = Api_ITEMS_ItemVO.deserialize(body);
        }
        catch (Exception e)
        {
            logger.error(e, "Api_ITEMS_ItemVO deserialize failed.");
            _result = null;
        }
        
        return _result;
    }
}
