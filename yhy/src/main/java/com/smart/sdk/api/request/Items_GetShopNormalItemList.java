/*
 * Serializes an item query to JSON text under queryItemDTO for items.getShopNormalItemList and
 * parses the reply into an Api_ITEMS_ItemVOResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ItemVOResult;
import com.smart.sdk.api.resp.Api_ITEMS_QueryItemDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * item 获取店铺普通商品列表
 */
public class Items_GetShopNormalItemList extends BaseRequest<Api_ITEMS_ItemVOResult> {

    public Items_GetShopNormalItemList(Api_ITEMS_QueryItemDTO queryItemDTO) {
        super("items.getShopNormalItemList", 0);
        try {
            // serialize() runs here, at construction, so a bad or null DTO fails at construction
            // with a LocalException.
            this.params.put("queryItemDTO", queryItemDTO.serialize().toString());
        } catch(Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020); 
        }
    }

    public int handleError() {
        // Returns the inherited response code unchanged.
        return response.code;
    }

    @Override
    protected Api_ITEMS_ItemVOResult getResult(JSONObject json) {
        try {
            return Api_ITEMS_ItemVOResult.deserialize(json);
        } catch(Exception e) {
            logger.error(e, "Api_ITEMS_ItemVOResult deserialize failed.");
            // Null signals a reply that could not be parsed.
            return null;
        }
    }
}
