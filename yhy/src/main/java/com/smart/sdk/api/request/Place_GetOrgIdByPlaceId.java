/*
 * Builds a place.getOrgIdByPlaceId call that sends a place ID and reads the single long answer
 * back as an Api_LongResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LongResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据商户ID获取orgId place.getOrgIdByPlaceId
 */
public class Place_GetOrgIdByPlaceId extends BaseRequest<Api_LongResp> {
    /**
     * Takes a long, so IDs beyond int range go out intact as decimal text, e.g. 5000000000 becomes
     * "5000000000".
     */
    public Place_GetOrgIdByPlaceId(long placeId) {
        super("place.getOrgIdByPlaceId", 8 * 1024);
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
    protected Api_LongResp getResult(JSONObject json) {
        // A deserialize error is logged and gives null.
        try {
            return Api_LongResp.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_LongResp deserialize failed.");
        }
        return null;
    }
}
