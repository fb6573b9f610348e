/*
 * Builds a place.savePlaceRule call that sends an Api_PLACE_PlaceRule as JSON text and reads the
 * reply as an Api_PLACE_PlaceRuleResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_PlaceRule;
import com.smart.sdk.api.resp.Api_PLACE_PlaceRuleResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 保存店铺规则 place.savePlaceRule
 */
public class Place_SavePlaceRule extends BaseRequest<Api_PLACE_PlaceRuleResult> {
    /**
     * The key is "PlaceRule" with a capital P, unlike the lower-camel keys of the other requests;
     * the rule is serialized now, and a null rule becomes LocalException SERIALIZE_ERROR, 1020.
     */
    public Place_SavePlaceRule(Api_PLACE_PlaceRule placeRule) {
        super("place.savePlaceRule", 8 * 1024);
        try {
            params.put("PlaceRule", placeRule.serialize().toString());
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
