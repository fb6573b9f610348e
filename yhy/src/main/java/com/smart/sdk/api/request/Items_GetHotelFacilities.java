/*
 * Asks "items.getHotelFacilities" for hotel facilities by sending a facilities query serialized to
 * a JSON string, then parses the reply into a facility result. Building the request fails fast
 * with LocalException if the query cannot be serialized, for example when it is null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_HotelFacilityResult;
import com.smart.sdk.api.resp.Api_ITEMS_QueryFacilitiesDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetHotelFacilities extends BaseRequest<Api_ITEMS_HotelFacilityResult> {

    public Items_GetHotelFacilities(Api_ITEMS_QueryFacilitiesDTO queryFacilitiesDTO) {
        super("items.getHotelFacilities", 0);

        try {
            params.put("queryFacilitiesDTO", queryFacilitiesDTO.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_ITEMS_HotelFacilityResult getResult(JSONObject object) {
        try {
            return Api_ITEMS_HotelFacilityResult.deserialize(object);
        } catch (Exception e) {
            // Parse errors are logged, not rethrown, so getResult returns null below.
            logger.error(e, "Api_ITEMS_HotelFacilityResult deserialize failed.");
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
