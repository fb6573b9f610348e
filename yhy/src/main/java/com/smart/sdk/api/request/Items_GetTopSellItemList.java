/*
 * Asks items.getTopSellItemList for one orgId and parses the reply into an Api_ITEMS_ItemVOResult,
 * the type the shop item list request also returns.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ItemVOResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * booth 获取机构畅销商品
 */
public class Items_GetTopSellItemList extends BaseRequest<Api_ITEMS_ItemVOResult> {

    public Items_GetTopSellItemList(long orgId) {
        super("items.getTopSellItemList", 0);
        try {
            // orgId goes out as decimal text, e.g. 1001 as "1001".
            this.params.put("orgId", String.valueOf(orgId));
        } catch(Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020); 
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_ITEMS_ItemVOResult getResult(JSONObject json) {
        try {
            return Api_ITEMS_ItemVOResult.deserialize(json);
        } catch(Exception e) {
            logger.error(e, "Api_ITEMS_ItemVOResult deserialize failed.");
            // A deserialize error is logged and null returned.
            return null;
        }
    }
}
