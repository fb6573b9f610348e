/*
 * Requests items by a code query. The code query is serialized to a JSON string and stored under
 * "queryTermsDTO", and the reply is parsed into a short items result, the same result type as the
 * other item list requests.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_CodeQueryDTO;
import com.smart.sdk.api.resp.Api_ITEMS_ShortItemsResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetItemListByCode extends BaseRequest<Api_ITEMS_ShortItemsResult> {

    public Items_GetItemListByCode(Api_ITEMS_CodeQueryDTO queryTermsDTO) {
        super("items.getItemListByCode", 0);

        try {
            // A null argument throws NullPointerException at serialize, which the catch turns into
            // LocalException SERIALIZE_ERROR, code 1020.
            params.put("queryTermsDTO", queryTermsDTO.serialize().toString());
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
