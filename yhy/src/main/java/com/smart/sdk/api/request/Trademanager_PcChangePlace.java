/*
 * Wraps a batch place-change DTO as the batchChangePlaceDTO parameter of
 * trademanager.pcChangePlace and parses the reply into an Api_BoolResp. It returns null if parsing
 * fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_BatchChangePlaceDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_PcChangePlace extends BaseRequest<Api_BoolResp> {

    public Trademanager_PcChangePlace(Api_TRADEMANAGER_BatchChangePlaceDTO batchChangePlaceDTO) {
        super("trademanager.pcChangePlace", 8192);

        try
        {
            // The DTO is serialized to JSON text once, here. A null DTO raises a
            // NullPointerException, which is rethrown as a LocalException.
            params.put("batchChangePlaceDTO",batchChangePlaceDTO.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }


    }

    protected Api_BoolResp getResult(JSONObject json) {
        try
        {
            return Api_BoolResp.deserialize(json);

        } catch (Exception e) {

            this.logger.error(e, "Api_BoolResp deserialize failed.", new Object[0]);
        }
        // Callers must treat null as a parse failure.
        return null;
    }

    public int handleError(){

        switch (this.response.code){

            default:
        }
        return this.response.code;
    }

}
