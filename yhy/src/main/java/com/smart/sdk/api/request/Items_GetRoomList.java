/*
 * Builds the "items.getRoomList" call from an Api_ITEMS_QueryRoomDTO and parses the reply into an
 * Api_ITEMS_RoomsResult. Any serialize failure in the constructor is rethrown as a LocalException.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_QueryRoomDTO;
import com.smart.sdk.api.resp.Api_ITEMS_RoomsResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetRoomList extends BaseRequest<Api_ITEMS_RoomsResult>
{
    public Items_GetRoomList(Api_ITEMS_QueryRoomDTO queryRooms)
    {
        super("items.getRoomList", 0);
        try
        {
            // The key is "queryRoomsDTO", with a plural "Rooms" that does not match the type name,
            // and the value is the query as JSON text.
            params.put("queryRoomsDTO", queryRooms.serialize().toString());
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
    protected Api_ITEMS_RoomsResult getResult(JSONObject body)
    {
        Api_ITEMS_RoomsResult _result = null;
        try
        {
            // If parsing throws, the error is logged and null is returned instead.
            _result = Api_ITEMS_RoomsResult.deserialize(body);
        }
        catch (Exception e)
        {
            logger.error(e, "Api_ITEMS_RoomsResult deserialize failed.");
            _result = null;
        }
        
        return _result;
    }
}
