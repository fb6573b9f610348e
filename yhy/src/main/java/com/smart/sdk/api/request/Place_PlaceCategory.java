/*
 * Builds a place.placeCategory call that sends a place ID and reads the reply as an
 * Api_PLACE_CategoryListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_CategoryListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 查询商户开通的品类列表 place.placeCategory
 */
public class Place_PlaceCategory extends BaseRequest<Api_PLACE_CategoryListResult> {
    /**
     * The int place ID is sent as decimal text; a failure storing it becomes LocalException
     * SERIALIZE_ERROR, 1020.
     */
    public Place_PlaceCategory(int placeId) {
        super("place.placeCategory", 0 * 1024);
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
    protected Api_PLACE_CategoryListResult getResult(JSONObject json) {
        // Logs and returns null when the reply JSON cannot be deserialized, so callers must check
        // for null.
        try {
            return Api_PLACE_CategoryListResult.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_PLACE_CategoryListResult deserialize failed.");
        }
        return null;
    }
}
