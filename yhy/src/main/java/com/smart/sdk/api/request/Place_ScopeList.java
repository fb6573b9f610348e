/*
 * Builds a place.scopeList call with no required parameters; setCityCode can add a city code, and
 * the reply becomes an Api_PLACE_ScopeListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_ScopeListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取地区列表 place.scopeList
 */
public class Place_ScopeList extends BaseRequest<Api_PLACE_ScopeListResult> {
    public Place_ScopeList() {
        super("place.scopeList", 0 * 1024);
    }

    /**
     * The code is stored as given, with no format check; without this call no cityCode key is set.
     */
    public void setCityCode(String cityCode) {
        try {
            params.put("cityCode", cityCode);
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
    protected Api_PLACE_ScopeListResult getResult(JSONObject json) {
        // Deserialize errors are logged and give null.
        try {
            return Api_PLACE_ScopeListResult.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_PLACE_ScopeListResult deserialize failed.");
        }
        return null;
    }
}
