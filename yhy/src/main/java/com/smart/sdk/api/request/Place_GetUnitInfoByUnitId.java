/*
 * Builds a place.getUnitInfoByUnitId call that sends one unit ID and reads the reply as an
 * Api_PLACE_PlaceUnitInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_PlaceUnitInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取单位详情 place.getUnitInfoByUnitId
 */
public class Place_GetUnitInfoByUnitId extends BaseRequest<Api_PLACE_PlaceUnitInfo> {
    /**
     * The long unit ID is stored as decimal text; any storing failure is rethrown as
     * LocalException SERIALIZE_ERROR, 1020.
     */
    public Place_GetUnitInfoByUnitId(long unitId) {
        super("place.getUnitInfoByUnitId", 8 * 1024);
        try {
            params.put("unitId", String.valueOf(unitId));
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
    protected Api_PLACE_PlaceUnitInfo getResult(JSONObject json) {
        try {
            // Yields null, after logging, if the reply cannot be deserialized.
            return Api_PLACE_PlaceUnitInfo.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_PLACE_PlaceUnitInfo deserialize failed.");
        }
        return null;
    }
}
