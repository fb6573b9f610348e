/*
 * Asks items.getShopNormalItemCategory for one seller's categories and parses the reply into an
 * Api_ITEMS_CategoryVO_ArrayResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_CategoryVO_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * category 获取店铺普通商品类目 items.getShopNormalItemCategory
 * @Api_ITEMS_CategoryVO_ArrayResp
 */
public class Items_GetShopNormalItemCategory extends BaseRequest<Api_ITEMS_CategoryVO_ArrayResp> {

    public Items_GetShopNormalItemCategory(long sellerId) {
        super("items.getShopNormalItemCategory", 0);
        try {
            // The seller id is sent as its decimal string; a primitive long cannot be null, so
            // only the put itself can reach the catch.
            this.params.put("sellerId", String.valueOf(sellerId));
        } catch(Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020); 
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_ITEMS_CategoryVO_ArrayResp getResult(JSONObject json) {
        try {
            return Api_ITEMS_CategoryVO_ArrayResp.deserialize(json);
        } catch(Exception e) {
            logger.error(e, "Api_ITEMS_CategoryVO_ArrayResp deserialize failed.");
            // On a deserialize error the exception is logged and null is returned to the caller.
            return null;
        }
    }
}
