/*
 * Wraps activitycenter.applySportsHealthConsultant. One
 * Api_ACTIVITYCENTER_ApplySportsConsultantInfo object is serialized to JSON text and sent as the
 * only parameter. The reply is parsed back into an Api_ACTIVITYCENTER_ApplySportsConsultantResult.
 * This request passes 0 as the second BaseRequest argument, where several sibling requests pass
 * 8192.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ApplySportsConsultantInfo;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ApplySportsConsultantResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_ApplySportsHealthConsultant extends BaseRequest<Api_ACTIVITYCENTER_ApplySportsConsultantResult> {

    public Activitycenter_ApplySportsHealthConsultant(Api_ACTIVITYCENTER_ApplySportsConsultantInfo applySportsConsultant){
        super("activitycenter.applySportsHealthConsultant",0);
        try{
            // A null argument or a failing serialize() lands in the catch and becomes a
            // LocalException with SERIALIZE_ERROR and 1020, so the request object is never built.
            this.params.put("applySportsConsultant",applySportsConsultant.serialize().toString());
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
    protected Api_ACTIVITYCENTER_ApplySportsConsultantResult getResult(JSONObject json){
        try{
            // When the JSON cannot be turned into a result, the error is logged and null is
            // returned.
            return Api_ACTIVITYCENTER_ApplySportsConsultantResult.deserialize(json);
        }catch(Exception e){
            logger.error(e,"Api_ACTIVITYCENTER_ApplySportsConsultantResult deserialize failed.");
            return null;
        }
    }
}
