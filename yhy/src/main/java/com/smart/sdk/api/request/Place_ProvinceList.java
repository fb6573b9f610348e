/*
 * Builds a place.provinceList call with no parameters and reads the reply as an
 * Api_PLACE_ProvinceListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_ProvinceListResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 获取省份列表 place.provinceList
 */
public class Place_ProvinceList extends BaseRequest<Api_PLACE_ProvinceListResult> {
    /**
     * Unlike the other requests, this constructor puts nothing into params, so it has no
     * SERIALIZE_ERROR path.
     */
    public Place_ProvinceList() {
        super("place.provinceList", 0 * 1024);
    }

    public int handleError() {
        switch (response.code) {
        }
        return response.code;
    }

    @Override
    protected Api_PLACE_ProvinceListResult getResult(JSONObject json) {
        // Null after logging on deserialize failure.
        try {
            return Api_PLACE_ProvinceListResult.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_PLACE_ProvinceListResult deserialize failed.");
        }
        return null;
    }
}
