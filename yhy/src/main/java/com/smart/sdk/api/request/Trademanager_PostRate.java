/*
 * Single-rating counterpart of the group rate request. It sends postRateParam as JSON text to
 * trademanager.postRate and reads an Api_BoolResp back, or null if the reply cannot be parsed.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_PostRateParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_PostRate extends BaseRequest<Api_BoolResp> {
    public Trademanager_PostRate(Api_TRADEMANAGER_PostRateParam postRateParam) {
        super("trademanager.postRate", 8192);

        try
        {
            // The value is serialized once, at construction, so later edits to postRateParam do
            // not change this entry. A failure aborts construction with a LocalException.
            params.put("postRateParam",postRateParam.serialize().toString());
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
        // Null marks a reply that could not be parsed.
        return null;
    }

    public int handleError(){

        switch (this.response.code){

            default:
        }
        return this.response.code;
    }

}
