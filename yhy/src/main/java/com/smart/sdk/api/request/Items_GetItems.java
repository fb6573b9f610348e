/*
 * Queries items with an item query object, sent as a JSON string under "queryItemDTO", and parses
 * the reply into an item view result. Both its query type and its result type differ from those of
 * the item list requests here.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ItemVOResult;
import com.smart.sdk.api.resp.Api_ITEMS_QueryItemDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetItems extends BaseRequest<Api_ITEMS_ItemVOResult> {

    public Items_GetItems(Api_ITEMS_QueryItemDTO queryItemDTO) {
        super("items.getItems", 0);

        try {
            // A null queryItemDTO throws NullPointerException here, which the catch below rewraps
            // as LocalException code 1020.
            params.put("queryItemDTO", queryItemDTO.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_ITEMS_ItemVOResult getResult(JSONObject object) {
        try {
            return Api_ITEMS_ItemVOResult.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_ItemVOResult deserialize failed.");
        }

        return null;
    }

    @Override
    public int handleError() {
        switch (this.response.code) {
            default:
                return this.response.code;
        }
    }
}
