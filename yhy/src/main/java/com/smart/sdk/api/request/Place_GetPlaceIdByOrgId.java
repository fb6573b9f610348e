/*
 * Builds a place.getPlaceIdByOrgId call, shaped like Place_GetOrgIdByPlaceId with the two IDs
 * swapped: it sends an org ID and reads one long back as an Api_LongResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LongResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据orgId获取商户ID place.getPlaceIdByOrgId
 */
public class Place_GetPlaceIdByOrgId extends BaseRequest<Api_LongResp> {
    /**
     * The long is sent as decimal text; storing failures become LocalException SERIALIZE_ERROR,
     * 1020.
     */
    public Place_GetPlaceIdByOrgId(long orgId) {
        super("place.getPlaceIdByOrgId", 8 * 1024);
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
    protected Api_LongResp getResult(JSONObject json) {
        // Null, after a log entry, when the reply can't be deserialized.
        try {
            return Api_LongResp.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_LongResp deserialize failed.");
        }
        return null;
    }
}
