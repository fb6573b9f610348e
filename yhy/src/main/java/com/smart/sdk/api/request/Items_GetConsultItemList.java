/*
 * Builds the "items.getConsultItemList" call. The constructor turns a query-terms object into a
 * JSON string parameter, and getResult turns the response JSON back into a short-items result. A
 * serialization failure surfaces as a LocalException while the request is being built, but a parse
 * failure is only logged.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_QueryTermsDTO;
import com.smart.sdk.api.resp.Api_ITEMS_ShortItemsResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetConsultItemList extends BaseRequest<Api_ITEMS_ShortItemsResult> {

    public Items_GetConsultItemList(Api_ITEMS_QueryTermsDTO queryTermsDTO) {
        super("items.getConsultItemList", 0);

        try {
            // A null queryTermsDTO throws NullPointerException here, and the catch wraps it as
            // SERIALIZE_ERROR with code 1020.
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
