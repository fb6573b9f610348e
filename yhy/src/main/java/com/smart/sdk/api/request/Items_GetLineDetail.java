/*
 * Builds the "items.getLineDetail" call with a single "id" parameter and parses the reply body
 * into an Api_ITEMS_LineDetail.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_LineDetail;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetLineDetail extends BaseRequest<Api_ITEMS_LineDetail>
{
    public Items_GetLineDetail(long id)
    {
        super("items.getLineDetail", 0);
        try
        {
            // The id is sent as decimal text with no range check, so -5 becomes "-5".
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
    protected Api_ITEMS_LineDetail getResult(JSONObject body)
    {
        Api_ITEMS_LineDetail _result = null;
        try
        {
            // A deserialization exception is logged and null is returned instead.
            _result = Api_ITEMS_LineDetail.deserialize(body);
        }
        catch (Exception e)
        {
            logger.error(e, "Api_ITEMS_LineDetail deserialize failed.");
            _result = null;
        }
        
        return _result;
    }
}
