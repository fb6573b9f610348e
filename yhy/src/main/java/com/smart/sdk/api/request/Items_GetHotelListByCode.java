/*
 * Requests hotels by a code query. The code query is serialized to a JSON string under
 * "codeQueryDTO", and the reply is parsed into the same hotel info result type that the other
 * hotel list requests return.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_CodeQueryDTO;
import com.smart.sdk.api.resp.Api_ITEMS_HotelInfoResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetHotelListByCode extends BaseRequest<Api_ITEMS_HotelInfoResult> {

    public Items_GetHotelListByCode(Api_ITEMS_CodeQueryDTO codeQueryDTO) {
        super("items.getHotelListByCode", 0);

        try {
            params.put("codeQueryDTO", codeQueryDTO.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_ITEMS_HotelInfoResult getResult(JSONObject object) {
        try {
            // If deserialize throws, the error is logged and null is returned, so callers see null
            // rather than an exception.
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
