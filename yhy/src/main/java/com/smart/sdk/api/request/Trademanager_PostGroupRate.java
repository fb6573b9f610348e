/*
 * Posts a group rating. The rate parameters are serialized into the postGroupRateParam entry for
 * trademanager.postGroupRate, and the reply is parsed into an Api_BoolResp, or into null on a
 * parse failure.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_PostGroupRateParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_PostGroupRate extends BaseRequest<Api_BoolResp> {
    public Trademanager_PostGroupRate(Api_TRADEMANAGER_PostGroupRateParam postGroupRateParam) {
        super("trademanager.postGroupRate", 8192);

        try
        {
            // Any exception from serializing, including one from a null parameter object, is
            // rethrown as a LocalException with SERIALIZE_ERROR.
            params.put("postGroupRateParam",postGroupRateParam.serialize().toString());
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
        return null;
    }

    public int handleError(){
        switch (this.response.code){

            case 6000000:
            default:
        }
        // The response code is returned as received.
        return this.response.code;
    }

}
