/*
 * Closes orders in a batch with a reason. The close parameters are serialized into the single
 * closeOrderParam entry for trademanager.pcBatchCloseOrderWithReason, and the outcome is read back
 * as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CloseOrderParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_PcBatchCloseOrderWithReason extends BaseRequest<Api_BoolResp> {

    public Trademanager_PcBatchCloseOrderWithReason(Api_TRADEMANAGER_CloseOrderParam closeOrderParam) {
        super("trademanager.pcBatchCloseOrderWithReason", 8192);

        try
        {
            // The value is serialized to a string here, so later edits to closeOrderParam do not
            // change this entry. Any failure becomes a LocalException with SERIALIZE_ERROR.
            params.put("closeOrderParam",closeOrderParam.serialize().toString());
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
        // An unreadable reply gives null after logging.
        return null;
    }

    public int handleError(){

        switch (this.response.code){

            default:
        }
        return this.response.code;
    }
}
