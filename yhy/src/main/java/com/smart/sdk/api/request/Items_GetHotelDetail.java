/*
 * Fetches one hotel's detail by id. The id is sent as a decimal string under "id", and the
 * response is parsed into a hotel detail object, or null if parsing throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_HotelDetail;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetHotelDetail extends BaseRequest<Api_ITEMS_HotelDetail> {

    public Items_GetHotelDetail(long id) {
        super("items.getHotelDetail", 0);

        try {
            params.put("id", String.valueOf(id));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_ITEMS_HotelDetail getResult(JSONObject object) {
        try {
            return Api_ITEMS_HotelDetail.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_HotelDetail deserialize failed.");
        }

        return null;
    }

    /**
     * Returns the raw response code in every case; no code is mapped or translated here.
     */
    @Override
    public int handleError() {
        switch (this.response.code) {
            default:
                return this.response.code;
        }
    }
}
