/*
 * Sends activitycenter.exchangeCodeFlowerActivity with an activity code and a code string, both
 * passed as given. The reply is parsed into an
 * Api_ACTIVITYCENTER_FlowerActivityExchangeCodeResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_FlowerActivityExchangeCodeResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_ExchangeCodeFlowerActivity extends BaseRequest<Api_ACTIVITYCENTER_FlowerActivityExchangeCodeResult> {

    public Activitycenter_ExchangeCodeFlowerActivity(String activityCode,String code){
        super("activitycenter.exchangeCodeFlowerActivity",8192);
        try{
            this.params.put("activityCode",activityCode);
            // This constructor parameter code is separate from response.code read in handleError.
            // This one is the value sent; that one is the code the server returns.
            this.params.put("code",code);
        }catch(Exception exp){
            throw new LocalException(exp,"SERIALIZE_ERROR",1020);
        }
    }

    // no code gets special handling; the server code is passed through
    public int handleError(){
        int code = this.response.code;
        return this.response.code;
    }

    @Override
    protected Api_ACTIVITYCENTER_FlowerActivityExchangeCodeResult getResult(JSONObject json){
        try{
            // A failed deserialize is logged and reported as null.
            return Api_ACTIVITYCENTER_FlowerActivityExchangeCodeResult.deserialize(json);
        }catch(Exception e){
            logger.error(e,"Api_ACTIVITYCENTER_FlowerActivityExchangeCodeResult deserialize failed.");
            return null;
        }
    }
}
