/*
 * Builds the "items.getPictures" call. The picture query is serialized to a JSON string under
 * "queryPictureDTO", and the reply body is parsed into an Api_ITEMS_PictureVOResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_PictureVOResult;
import com.smart.sdk.api.resp.Api_ITEMS_QueryPictureDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetPictures extends BaseRequest<Api_ITEMS_PictureVOResult>
{
    public Items_GetPictures(Api_ITEMS_QueryPictureDTO queryParam)
    {
        super("items.getPictures", 0);
        try
        {
            // The key "queryPictureDTO" differs from the argument name queryParam. A null argument
            // becomes a LocalException through the catch below.
            params.put("queryPictureDTO", queryParam.serialize().toString());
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
    protected Api_ITEMS_PictureVOResult getResult(JSONObject body)
    {
        Api_ITEMS_PictureVOResult _result = null;
        try
        {
            // Exceptions are logged and null is returned.
            _result = Api_ITEMS_PictureVOResult.deserialize(body);
        }
        catch (Exception e)
        {
            logger.error(e, "Api_ITEMS_PictureVOResult deserialize failed.");
            _result = null;
        }
        
        return _result;
    }
}
