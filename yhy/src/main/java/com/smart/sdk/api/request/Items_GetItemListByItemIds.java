/*
 * Requests short item data for a set of item ids, encoding the ids as a JSON array string under
 * "itemIds". The reply is parsed into a short items result, or null if parsing throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ShortItemsResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONArray;
import org.json.JSONObject;

public class Items_GetItemListByItemIds extends BaseRequest<Api_ITEMS_ShortItemsResult> {

    public Items_GetItemListByItemIds(long[] itemIds) {
        super("items.getItemListByItemIds", 0);

        try {
            JSONArray itemIdString = new JSONArray();
            // A null array is not an error: the loop is skipped and "[]" is sent. The ids keep
            // their order and duplicates are kept, so {3, 7, 3} becomes "[3,7,3]".
            if (itemIds != null) {
                for (long itemId : itemIds) {
                    itemIdString.put(itemId);
                }
            }
            params.put("itemIds", itemIdString.toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_ITEMS_ShortItemsResult getResult(JSONObject object) {
        try {
            return Api_ITEMS_ShortItemsResult.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_ShortItemsResult deserialize failed.");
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
