/*
 * Builds a place.isPlaceInWhiteRecords call that sends a function type and an org ID and reads a
 * yes/no reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 判断数据是否在白名单中 place.isPlaceInWhiteRecords
 */
public class Place_IsPlaceInWhiteRecords extends BaseRequest<Api_BoolResp> {
    /**
     * Both ints go out as decimal text under separate keys; if the first put fails, the second
     * never runs and LocalException SERIALIZE_ERROR, 1020 is thrown.
     */
    public Place_IsPlaceInWhiteRecords(int functionType, int orgId) {
        super("place.isPlaceInWhiteRecords", 0 * 1024);
        try {
            params.put("functionType", String.valueOf(functionType));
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
    protected Api_BoolResp getResult(JSONObject json) {
        try {
            // Null after logging on deserialize failure.
            return Api_BoolResp.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_BoolResp deserialize failed.");
        }
        return null;
    }
}
