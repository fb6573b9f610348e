/*
 * Builds the "items.getLineDetailByItemId" call. It sends the id under the key "id", not "itemId",
 * and parses the reply as an Api_ITEMS_LineItemDetail.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_LineItemDetail;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetLineDetailByItemId extends BaseRequest<Api_ITEMS_LineItemDetail>
{
    public Items_GetLineDetailByItemId(long id)
    {
        super("items.getLineDetailByItemId", 0);
        try
        {
            // String.valueOf gives the plain decimal form, so 300 becomes "300".
            params.put("id", String.valueOf(id));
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
    protected Api_ITEMS_LineItemDetail getResult(JSONObject body)
    {
        Api_ITEMS_LineItemDetail _result = null;
        try
        {
            // Any exception here is logged and turned into a null result.
            _result = Api_ITEMS_LineItemDetail.deserialize(body);
        }
        catch (Exception e)
        {
            logger.error(e, "Api_ITEMS_LineItemDetail deserialize failed.");
            _result = null;
        }
        
        return _result;
    }
}
