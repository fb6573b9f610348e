/*
 * Builds a place.getContractPageList call whose single parameter is a whole
 * Api_PLACE_ContractListQuery flattened to JSON text; the reply is read back as an
 * Api_PLACE_ContractListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_ContractListQuery;
import com.smart.sdk.api.resp.Api_PLACE_ContractListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取商户合同分页列表 place.getContractPageList
 */
public class Place_GetContractPageList extends BaseRequest<Api_PLACE_ContractListResult> {
    /**
     * The query is serialized at construction, so later edits to contractInfo are not sent; a null
     * query throws inside the try and becomes LocalException SERIALIZE_ERROR, 1020.
     */
    public Place_GetContractPageList(Api_PLACE_ContractListQuery contractInfo) {
        super("place.getContractPageList", 8 * 1024);
        try {
            params.put("contractInfo", contractInfo.serialize().toString());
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
        // Deserialize failures are logged and turned into a null result.
        try {
            return Api_PLACE_ContractListResult.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_PLACE_ContractListResult deserialize failed.");
        }
        return null;
    }
}
