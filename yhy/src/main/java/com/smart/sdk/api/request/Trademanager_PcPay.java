/*
 * Payment request for trademanager.pcPay. The constructor serializes the pay DTO into params, and
 * the reply is parsed into an Api_TRADEMANAGER_PcPayResult, or into null when parsing fails.
 * handleError reads the response code and returns that code unchanged.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_PcPayDTO;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_PcPayResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_PcPay extends BaseRequest<Api_TRADEMANAGER_PcPayResult> {

    public Trademanager_PcPay(Api_TRADEMANAGER_PcPayDTO pcPayDTO) {
        super("trademanager.pcPay", 8192);

        try
        {
            // A null or unserializable DTO fails construction with a LocalException tagged
            // SERIALIZE_ERROR.
            params.put("pcPayDTO",pcPayDTO.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }

    }

    protected Api_TRADEMANAGER_PcPayResult getResult(JSONObject json) {
        try {
            return  Api_TRADEMANAGER_PcPayResult.deserialize(json);
        } catch (Exception e) {
            // The failure is logged and execution falls through to the null return below.
            this.logger.error(e, "Api_TRADEMANAGER_PcPayResult deserialize failed.", new Object[0]);
        }
        return null;
    }


    public int handleError(){

        int code = this.response.code;
        switch (code){
            case 6003014:
            case 6003018:
            case 6003019:
            case 6003020:
            case 6003021:
            case 6003023:
            case 6003024:
            case 6003025:
            case 6003028:
            case 6003029:
            default:
        }
        return this.response.code;
    }

}
