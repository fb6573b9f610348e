/*
 * Builds a place.getContractByPlaceId call that sends one place ID and reads the reply JSON back
 * as an Api_PLACE_ContractListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_ContractListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取商户合同 place.getContractByPlaceId
 */
public class Place_GetContractByPlaceId extends BaseRequest<Api_PLACE_ContractListResult> {
    /**
     * The ID goes out as decimal text, so 42 becomes "42"; a failure while storing it is rethrown
     * as LocalException SERIALIZE_ERROR, 1020.
     */
    public Place_GetContractByPlaceId(int placeId) {
        super("place.getContractByPlaceId", 8 * 1024);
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
    protected Api_PLACE_ContractListResult getResult(JSONObject json) {
        // On any deserialize error it logs and returns null, so callers must check for null.
        try {
            return Api_PLACE_ContractListResult.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_PLACE_ContractListResult deserialize failed.");
        }
        return null;
    }
}
