/*
 * Builds a place.savePlaceInfo call that sends a whole Api_PLACE_PlaceDetail as JSON text and
 * reads the reply as an Api_PLACE_PlaceInfoResult, a different type from the one sent.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_PlaceDetail;
import com.smart.sdk.api.resp.Api_PLACE_PlaceInfoResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 保存商户基础信息 place.savePlaceInfo
 */
public class Place_SavePlaceInfo extends BaseRequest<Api_PLACE_PlaceInfoResult> {
    /**
     * The detail is serialized at construction, so later changes to it are not sent; a null
     * argument is rethrown as LocalException SERIALIZE_ERROR, 1020.
     */
    public Place_SavePlaceInfo(Api_PLACE_PlaceDetail placeDetail) {
        super("place.savePlaceInfo", 8 * 1024);
        try {
            params.put("placeDetail", placeDetail.serialize().toString());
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
    protected Api_PLACE_PlaceInfoResult getResult(JSONObject json) {
        // Null after logging on failure.
        try {
            return Api_PLACE_PlaceInfoResult.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_PLACE_PlaceInfoResult deserialize failed.");
        }
        return null;
    }
}
