/*
 * Builds a place.searchPlace call whose single parameter is an Api_PLACE_PlaceListQuery flattened
 * to JSON text; the reply becomes an Api_PLACE_PlaceListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_PlaceListQuery;
import com.smart.sdk.api.resp.Api_PLACE_PlaceListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 查询商户 place.searchPlace
 */
public class Place_SearchPlace extends BaseRequest<Api_PLACE_PlaceListResult> {
    /**
     * The query is serialized once here, so edits made to it afterwards are not sent; a null query
     * is rethrown as LocalException SERIALIZE_ERROR, 1020.
     */
    public Place_SearchPlace(Api_PLACE_PlaceListQuery placeListQuery) {
        super("place.searchPlace", 0 * 1024);
        try {
            params.put("placeListQuery", placeListQuery.serialize().toString());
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
    protected Api_PLACE_PlaceListResult getResult(JSONObject json) {
        // Logs and returns null when deserialize fails.
        try {
            return Api_PLACE_PlaceListResult.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_PLACE_PlaceListResult deserialize failed.");
        }
        return null;
    }
}
