/*
 * Builds the activitycenter.addExchangeAddress call. The constructor stores an activity code and
 * an address object, serialized to JSON text, as string parameters. BaseRequest sends them, and
 * getResult turns the reply JSON into an Api_ACTIVITYCENTER_ExchangeAddressResult, or null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ExchangeAddressParam;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ExchangeAddressResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_AddExchangeAddress extends BaseRequest<Api_ACTIVITYCENTER_ExchangeAddressResult> {

    public Activitycenter_AddExchangeAddress(String activityCode,Api_ACTIVITYCENTER_ExchangeAddressParam exchangeAddressParam){
        super("activitycenter.addExchangeAddress",8192);
        try{
            this.params.put("activityCode",activityCode);
            // A null exchangeAddressParam throws NullPointerException here. The catch below
            // rewraps it as a LocalException with SERIALIZE_ERROR and 1020.
            this.params.put("exchangeAddressParam",exchangeAddressParam.serialize().toString());
        }catch(Exception exp){
            throw new LocalException(exp,"SERIALIZE_ERROR",1020);
        }
    }

    // no code gets special handling; the server code is passed through
    public int handleError(){
        int code = this.response.code;
        if(code != 14000003){
            switch(code){
                default:
                    break;
            }
        }
        return this.response.code;
    }

    @Override
    protected Api_ACTIVITYCENTER_ExchangeAddressResult getResult(JSONObject json){
        try{
            // A deserialize failure is logged and yields null, so callers must check for null
            // instead of catching an exception.
            return Api_ACTIVITYCENTER_ExchangeAddressResult.deserialize(json);
        }catch(Exception e){
            logger.error(e,"Api_ACTIVITYCENTER_ExchangeAddressResult deserialize failed.");
            return null;
        }
    }
}
