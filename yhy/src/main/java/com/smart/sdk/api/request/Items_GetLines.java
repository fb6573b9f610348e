/*
 * Builds the "items.getLines" call, sending the line query as one JSON string under "queryParam"
 * and parsing the reply into an Api_ITEMS_LineInfoResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_LineInfoResult;
import com.smart.sdk.api.resp.Api_ITEMS_QueryLineDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetLines extends BaseRequest<Api_ITEMS_LineInfoResult>
{
    public Items_GetLines(Api_ITEMS_QueryLineDTO queryParam)
    {
        super("items.getLines", 0);
        try
        {
            // A null queryParam or a serialize failure is rethrown from the constructor as
            // LocalException "SERIALIZE_ERROR" with code 1020.
            params.put("queryParam", queryParam.serialize().toString());
        }
        catch (Exception e)
        {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }
    
    /**
     * Returns the code field of the inherited response as it is, so response must already be set.
     */
    public int handleError()
    {
        return response.code;
    }
    
    @Override
    protected Api_ITEMS_LineInfoResult getResult(JSONObject body)
    {
        Api_ITEMS_LineInfoResult _result = null;
        try
        {
            _result = Api_ITEMS_LineInfoResult.deserialize(body);
        }
        catch (Exception e)
        {
            logger.error(e, "Api_ITEMS_LineInfoResult deserialize failed.");
            _result = null;
        }
        
        return _result;
    }
}
