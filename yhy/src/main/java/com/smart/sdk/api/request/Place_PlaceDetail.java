/*
 * Builds a place.placeDetail call that sends a place ID and reads the reply as an
 * Api_PLACE_PlaceDetail, the same type Place_SavePlaceInfo takes as input.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_PlaceDetail;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取商户详情 place.placeDetail
 */
public class Place_PlaceDetail extends BaseRequest<Api_PLACE_PlaceDetail> {
    /**
     * The int ID goes out as decimal text, e.g. 42 becomes "42".
     */
    public Place_PlaceDetail(int placeId) {
        super("place.placeDetail", 0 * 1024);
        try {
            params.put("placeId", String.valueOf(placeId));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        switch (response.code) {
        }
        return response.code;
    }

    @Override
    protected Api_PLACE_PlaceDetail getResult(JSONObject json) {
        try {
            // Null, after a log entry, on deserialize failure.
            return Api_PLACE_PlaceDetail.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_PLACE_PlaceDetail deserialize failed.");
        }
        return null;
    }
}
