/*
 * Builds the "items.getPlaceBundleList" call. The bundle query is serialized into one JSON string
 * under "leasePlanBundleQuery", and the reply body is parsed into an
 * Api_ITEMS_LeasePlanBundleListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_LeasePlanBundleListResult;
import com.smart.sdk.api.resp.Api_ITEMS_LeasePlanBundleQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetPlaceBundleList extends BaseRequest<Api_ITEMS_LeasePlanBundleListResult>
{
    public Items_GetPlaceBundleList(Api_ITEMS_LeasePlanBundleQuery leasePlanBundleQuery)
    {
        // The second base-constructor argument is 8192 here rather than 0.
        super("items.getPlaceBundleList", 8192);
        try
        {
            // A null query or a serialize failure is rethrown as LocalException "SERIALIZE_ERROR"
            // with code 1020.
            params.put("leasePlanBundleQuery", leasePlanBundleQuery.serialize().toString());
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
    protected Api_ITEMS_LeasePlanBundleListResult getResult(JSONObject body)
    {
        Api_ITEMS_LeasePlanBundleListResult _result = null;
        try
        {
            // Parsing errors are logged and mapped to a null return, which callers must check.
            _result = Api_ITEMS_LeasePlanBundleListResult.deserialize(body);
        }
        catch (Exception e)
        {
            logger.error(e, "Api_ITEMS_LeasePlanBundleListResult deserialize failed.");
            _result = null;
        }
        
        return _result;
    }
}
