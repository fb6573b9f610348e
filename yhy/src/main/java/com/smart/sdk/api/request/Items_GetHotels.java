/*
 * Queries hotels with a hotel query object sent as a JSON string under "queryParam", and returns a
 * hotel info result. Construction throws LocalException SERIALIZE_ERROR (1020) if serialization
 * fails, while a response parsing failure is logged and gives null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_HotelInfoResult;
import com.smart.sdk.api.resp.Api_ITEMS_QueryHotelDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetHotels extends BaseRequest<Api_ITEMS_HotelInfoResult> {

    public Items_GetHotels(Api_ITEMS_QueryHotelDTO queryParam) {
        super("items.getHotels", 0);

        try {
            params.put("queryParam", queryParam.serialize().toString());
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
        // There is only a default branch, so the response code comes back unchanged.
        switch (this.response.code) {
            default:
                return this.response.code;
        }
    }
}
