/*
 * Requests item suggestions. A suggest query is serialized to a JSON string under
 * "querySuggestDTO", and the reply is parsed into a suggest result. A serialization failure aborts
 * construction with LocalException, and a parse failure is logged and gives null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_SuggestQueryDTO;
import com.smart.sdk.api.resp.Api_ITEMS_SuggestResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetItemSuggest extends BaseRequest<Api_ITEMS_SuggestResult> {

    public Items_GetItemSuggest(Api_ITEMS_SuggestQueryDTO querySuggestDTO) {
        super("items.getItemSuggest", 0);

        try {
            params.put("querySuggestDTO", querySuggestDTO.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_ITEMS_SuggestResult getResult(JSONObject object) {
        try {
            return Api_ITEMS_SuggestResult.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_SuggestResult deserialize failed.");
        }

        return null;
    }

    @Override
    public int handleError() {
        // No specific codes are handled; the raw response code is returned.
        switch (this.response.code) {
            default:
                return this.response.code;
        }
    }
}
