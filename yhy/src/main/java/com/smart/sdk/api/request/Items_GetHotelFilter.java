/*
 * Fetches hotel filter options. The request carries no parameters, only the method name and 0, and
 * the response is parsed into a hotel filter, or null if parsing fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_HotelFilter;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Items_GetHotelFilter extends BaseRequest<Api_ITEMS_HotelFilter> {

    /**
     * With no params to fill, there is no serialization step and so no SERIALIZE_ERROR path.
     */
    public Items_GetHotelFilter() {
        super("items.getHotelFilter", 0);

    }

    @Override
    protected Api_ITEMS_HotelFilter getResult(JSONObject object) {
        try {
            return Api_ITEMS_HotelFilter.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_HotelFilter deserialize failed.");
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
