/*
 * Builds a place.getPlaceDetailByOrgId call that sends an org ID and reads the reply as an
 * Api_PLACE_PlaceDetail, the same type Place_PlaceDetail returns.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_PlaceDetail;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据orgId获取商户信息 place.getPlaceDetailByOrgId
 */
public class Place_GetPlaceDetailByOrgId extends BaseRequest<Api_PLACE_PlaceDetail> {
    /**
     * The org ID is an int here, unlike the long taken by Place_GetPlaceIdByOrgId; it is sent as
     * decimal text.
     */
    public Place_GetPlaceDetailByOrgId(int orgId) {
        super("place.getPlaceDetailByOrgId", 0 * 1024);
        try {
            params.put("orgId", String.valueOf(orgId));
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
        // Returns null after logging if deserialize fails.
        try {
            return Api_PLACE_PlaceDetail.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_PLACE_PlaceDetail deserialize failed.");
        }
        return null;
    }
}
