/*
 * Builds a place.getUnitListByOrgId call: the constructor sets the required org ID, setCategoryId
 * can add a category ID, and the reply becomes an Api_PLACE_PlaceUnitListResult, the same type
 * Place_PlaceUnitList returns.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_PlaceUnitListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取单位列表 place.getUnitListByOrgId
 */
public class Place_GetUnitListByOrgId extends BaseRequest<Api_PLACE_PlaceUnitListResult> {
    public Place_GetUnitListByOrgId(long orgId) {
        super("place.getUnitListByOrgId", 0 * 1024);
        try {
            params.put("orgId", String.valueOf(orgId));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    /**
     * Optional; the byte is sent as signed decimal text, so (byte) 200 arrives as "-56". Without
     * this call no categoryId key is set.
     */
    public void setCategoryId(byte categoryId) {
        try {
            params.put("categoryId", String.valueOf(categoryId));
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
    protected Api_PLACE_PlaceUnitListResult getResult(JSONObject json) {
        try {
            // Logs and returns null on a deserialize error.
            return Api_PLACE_PlaceUnitListResult.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_PLACE_PlaceUnitListResult deserialize failed.");
        }
        return null;
    }
}
