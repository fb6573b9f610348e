/*
 * Builds a place.placeAdminList call whose only parameter is an Api_PLACE_PlaceManageListQuery
 * flattened to JSON text; the reply becomes an Api_PLACE_PlaceAdminListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_PlaceAdminListResult;
import com.smart.sdk.api.resp.Api_PLACE_PlaceManageListQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 商户管理列表 place.placeAdminList
 */
public class Place_PlaceAdminList extends BaseRequest<Api_PLACE_PlaceAdminListResult> {
    /**
     * The query is serialized at construction, so changes made to it afterwards are not sent; a
     * null query fails inside the try and is rethrown as LocalException SERIALIZE_ERROR, 1020.
     */
    public Place_PlaceAdminList(Api_PLACE_PlaceManageListQuery placeManageListQuery) {
        super("place.placeAdminList", 8 * 1024);
        try {
            params.put("placeManageListQuery", placeManageListQuery.serialize().toString());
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
    protected Api_PLACE_PlaceAdminListResult getResult(JSONObject json) {
        try {
            // Deserialize errors are logged and give null.
            return Api_PLACE_PlaceAdminListResult.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_PLACE_PlaceAdminListResult deserialize failed.");
        }
        return null;
    }
}
