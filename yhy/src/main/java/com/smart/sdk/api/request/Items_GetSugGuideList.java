/*
 * Calls items.getSugGuideList with no parameters and parses its reply into an
 * Api_ITEMS_GuideScenicInfo_ArrayResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_GuideScenicInfo_ArrayResp;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * scenic 获取推荐导游
 */
public class Items_GetSugGuideList extends BaseRequest<Api_ITEMS_GuideScenicInfo_ArrayResp> {

    public Items_GetSugGuideList() {
        super("items.getSugGuideList", 0);
    }

    public int handleError() {
        // Hands back the code of the inherited response without interpretation.
        return response.code;
    }

    @Override
    protected Api_ITEMS_GuideScenicInfo_ArrayResp getResult(JSONObject json) {
        try {
            return Api_ITEMS_GuideScenicInfo_ArrayResp.deserialize(json);
        } catch(Exception e) {
            logger.error(e, "Api_ITEMS_GuideScenicInfo_ArrayResp deserialize failed.");
            // Deserialize errors are logged, not thrown, so the result is null.
            return null;
        }
    }
}
