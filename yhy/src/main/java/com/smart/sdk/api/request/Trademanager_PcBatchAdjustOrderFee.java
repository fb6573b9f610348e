/*
 * Sends one batch fee-adjustment DTO to trademanager.pcBatchAdjustOrderFee and reads the reply as
 * an Api_BoolResp. The DTO is turned into a string once, at construction, so later changes to the
 * DTO object do not reach this request.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_BatchAdjustOrderFeeDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_PcBatchAdjustOrderFee extends BaseRequest<Api_BoolResp> {

    public Trademanager_PcBatchAdjustOrderFee(Api_TRADEMANAGER_BatchAdjustOrderFeeDTO batchAdjustOrderFeeDTO) {
        super("trademanager.pcBatchAdjustOrderFee", 8192);

        try
        {
            // A null DTO or any serialize error is rethrown as a LocalException with
            // SERIALIZE_ERROR and 1020.
            params.put("batchAdjustOrderFeeDTO",batchAdjustOrderFeeDTO.serialize().toString());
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
        // Callers get null, not a false result, when the reply cannot be parsed.
        return null;
    }

    public int handleError(){

        switch (this.response.code){

            default:
        }
        return this.response.code;
    }

}
