/*
 * Builds the "items.getNewScenicDetail" call with one "id" parameter and parses the reply body
 * into an Api_ITEMS_ScenicDetail.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ScenicDetail;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetNewScenicDetail extends BaseRequest<Api_ITEMS_ScenicDetail>
{
    public Items_GetNewScenicDetail(long id)
    {
        super("items.getNewScenicDetail", 0);
        try
        {
            // The id goes out as decimal text, so 7 becomes "7".
            params.put("id", String.valueOf(id));
        }
        catch (Exception e)
        {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }
    
    /**
     * Exposes the inherited response code unchanged. It reads the response field, so that field
     * must be non-null.
     */
    public int handleError()
    {
        return response.code;
    }
    
    @Override
    protected Api_ITEMS_ScenicDetail getResult(JSONObject body)
    {
        Api_ITEMS_ScenicDetail _result = null;
        try
        {
            _result = Api_ITEMS_ScenicDetail.deserialize(body);
        }
        catch (Exception e)
        {
            logger.error(e, "Api_ITEMS_ScenicDetail deserialize failed.");
            _result = null;
        }
        
        return _result;
    }
}
