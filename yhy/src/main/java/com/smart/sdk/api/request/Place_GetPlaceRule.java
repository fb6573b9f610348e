/*
 * Builds a place.getPlaceRule call keyed by place ID; the reply becomes an
 * Api_PLACE_PlaceRuleResult, the same type returned by the org-ID lookup and by
 * Place_SavePlaceRule.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_PlaceRuleResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 查询店铺规则 place.getPlaceRule
 */
public class Place_GetPlaceRule extends BaseRequest<Api_PLACE_PlaceRuleResult> {
    /**
     * Sends the int place ID as decimal text, e.g. 7 becomes "7".
     */
    public Place_GetPlaceRule(int placeId) {
        super("place.getPlaceRule", 8 * 1024);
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
    protected Api_PLACE_PlaceRuleResult getResult(JSONObject json) {
        // Logs and returns null on a deserialize error.
        try {
            return Api_PLACE_PlaceRuleResult.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_PLACE_PlaceRuleResult deserialize failed.");
        }
        return null;
    }
}
