/*
 * Builds the "items.getNearbyGuideList" call from an Api_ITEMS_NearGuideInfo and parses the reply
 * into an Api_ITEMS_GuideScenicInfo_ArrayResp. The constructor serializes the input at once, so
 * later changes to that object are not sent.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_GuideScenicInfo_ArrayResp;
import com.smart.sdk.api.resp.Api_ITEMS_NearGuideInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetNearbyGuideList extends BaseRequest<Api_ITEMS_GuideScenicInfo_ArrayResp>
{
    public Items_GetNearbyGuideList(Api_ITEMS_NearGuideInfo nearGuideInfo)
    {
        super("items.getNearbyGuideList", 0);
        try
        {
            // The key is sent exactly as "NearGuideInfo", with a capital N.
            params.put("NearGuideInfo", nearGuideInfo.serialize().toString());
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
    protected Api_ITEMS_GuideScenicInfo_ArrayResp getResult(JSONObject body)
    {
        Api_ITEMS_GuideScenicInfo_ArrayResp _result = null;
        try
        {
            // An exception during parsing is logged and the method returns null.
            _result = Api_ITEMS_GuideScenicInfo_ArrayResp.deserialize(body);
        }
        catch (Exception e)
        {
            logger.error(e, "Api_ITEMS_GuideScenicInfo_ArrayResp deserialize failed.");
            _result = null;
        }
        
        return _result;
    }
}
