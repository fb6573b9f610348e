/*
 * Requests a hotel list from query terms, sending them as a JSON string under the key "queryTerms"
 * and parsing the reply into a hotel info result. The item-list requests send the same query-terms
 * type under "queryTermsDTO", so the key differs from call to call.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_HotelInfoResult;
import com.smart.sdk.api.resp.Api_ITEMS_QueryTermsDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetHotelList extends BaseRequest<Api_ITEMS_HotelInfoResult> {

    public Items_GetHotelList(Api_ITEMS_QueryTermsDTO queryTerms) {
        super("items.getHotelList", 0);

        try {
            params.put("queryTerms", queryTerms.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_ITEMS_HotelInfoResult getResult(JSONObject object) {
        try {
            return Api_ITEMS_HotelInfoResult.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_HotelInfoResult deserialize failed.");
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
