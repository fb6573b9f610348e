/*
 * Builds a place.getPlaceRuleByOrgId call, matching Place_GetPlaceRule but keyed by org ID, and
 * reads the reply as an Api_PLACE_PlaceRuleResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_PlaceRuleResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据orgId 查询店铺规则 place.getPlaceRuleByOrgId
 */
public class Place_GetPlaceRuleByOrgId extends BaseRequest<Api_PLACE_PlaceRuleResult> {
    /**
     * The int org ID travels as decimal text; a negative value such as -1 is sent as "-1" with no
     * range check.
     */
    public Place_GetPlaceRuleByOrgId(int orgId) {
        super("place.getPlaceRuleByOrgId", 8 * 1024);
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
    protected Api_PLACE_PlaceRuleResult getResult(JSONObject json) {
        // Deserialize errors are logged and become null.
        try {
            return Api_PLACE_PlaceRuleResult.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_PLACE_PlaceRuleResult deserialize failed.");
        }
        return null;
    }
}
