/*
 * Calls items.getScenicFilter with no parameters and parses its JSON reply into an
 * Api_ITEMS_ScenicFilter.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ScenicFilter;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * scenic 景区列表搜索项目 items.getScenicFilter 
 */
public class Items_GetScenicFilter extends BaseRequest<Api_ITEMS_ScenicFilter> {

    public Items_GetScenicFilter() {
        super("items.getScenicFilter", 0);
    }

    /**
     * Passes back the code stored on the inherited response with no mapping.
     */
    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_ITEMS_ScenicFilter getResult(JSONObject json) {
        try {
            return Api_ITEMS_ScenicFilter.deserialize(json);
        } catch(Exception e) {
            logger.error(e, "Api_ITEMS_ScenicFilter deserialize failed.");
            // Any deserialize exception is logged and swallowed, leaving null as the result.
            return null;
        }
    }
}
