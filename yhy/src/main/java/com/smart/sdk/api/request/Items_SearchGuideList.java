/*
 * Sends an Api_ITEMS_GuideSearchReq as JSON text under searchReq to items.searchGuideList and
 * parses the reply into an Api_ITEMS_GuideSearchInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_GuideSearchInfo;
import com.smart.sdk.api.resp.Api_ITEMS_GuideSearchReq;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * scenic 搜索导游列表
 */
public class Items_SearchGuideList extends BaseRequest<Api_ITEMS_GuideSearchInfo> {

    public Items_SearchGuideList(Api_ITEMS_GuideSearchReq searchReq) {
        super("items.searchGuideList", 0);
        try {
            // A null searchReq throws from serialize() and is rethrown as a LocalException.
            this.params.put("searchReq", searchReq.serialize().toString());
        } catch(Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020); 
        }
    }

    public int handleError() {
        // Returns the inherited response code without change.
        return response.code;
    }

    @Override
    protected Api_ITEMS_GuideSearchInfo getResult(JSONObject json) {
        try {
            return Api_ITEMS_GuideSearchInfo.deserialize(json);
        } catch(Exception e) {
            logger.error(e, "Api_ITEMS_GuideSearchInfo deserialize failed.");
            // Deserialize errors are logged and give null.
            return null;
        }
    }
}
