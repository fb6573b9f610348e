/*
 * Requests an item list from query terms and parses the reply into a short items result. The query
 * terms are serialized to a JSON string and stored under "queryTermsDTO".
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_QueryTermsDTO;
import com.smart.sdk.api.resp.Api_ITEMS_ShortItemsResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetItemList extends BaseRequest<Api_ITEMS_ShortItemsResult> {

    public Items_GetItemList(Api_ITEMS_QueryTermsDTO queryTerms) {
        super("items.getItemList", 0);

        try {
            // The params key is "queryTermsDTO" even though the parameter is named queryTerms.
            // Renaming the Java parameter does not change what is sent.
            params.put("queryTermsDTO", queryTerms.serialize().toString());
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
