/*
 * Builds a place.placeUnitList call keyed by place ID, with an optional category ID, and reads the
 * reply as an Api_PLACE_PlaceUnitListResult; it mirrors Place_GetUnitListByOrgId with the place ID
 * in place of the org ID.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_PlaceUnitListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取单位列表 place.placeUnitList
 */
public class Place_PlaceUnitList extends BaseRequest<Api_PLACE_PlaceUnitListResult> {
    public Place_PlaceUnitList(long placeId) {
        super("place.placeUnitList", 0 * 1024);
        try {
            params.put("placeId", String.valueOf(placeId));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    /**
     * Optional; the byte is sent as signed decimal text, e.g. 5 becomes "5" and (byte) 255 becomes
     * "-1".
     */
    public void setCategoryId(byte categoryId) {
        try {
            params.put("categoryId", String.valueOf(categoryId));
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
    protected Api_PLACE_PlaceUnitListResult getResult(JSONObject json) {
        try {
            // Logs and returns null on a deserialize error.
            return Api_PLACE_PlaceUnitListResult.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_PLACE_PlaceUnitListResult deserialize failed.");
        }
        return null;
    }
}
