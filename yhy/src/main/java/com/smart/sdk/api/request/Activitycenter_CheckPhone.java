/*
 * Sends activitycenter.checkPhone and maps the reply to an Api_ACTIVITYCENTER_ShuttleCheckResult.
 * The request carries only the activityCode parameter; no other value is sent.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ShuttleCheckResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_CheckPhone extends BaseRequest<Api_ACTIVITYCENTER_ShuttleCheckResult> {

    public Activitycenter_CheckPhone(String activityCode){
        super("activitycenter.checkPhone",0);
        try{
            this.params.put("activityCode",activityCode);
        }catch(Exception exp){
            throw new LocalException(exp,"SERIALIZE_ERROR",1020);
        }
    }

    // no code gets special handling; the server code is passed through
    public int handleError(){
        int code = this.response.code;
        // Every branch, including the one for 14000003, ends at the same return of the raw server
        // code.
        if(code != 14000003){
            switch(code){
                default:
                    break;
            }
        }
        return this.response.code;
    }

    @Override
    protected Api_ACTIVITYCENTER_ShuttleCheckResult getResult(JSONObject json){
        try{
            // When deserialize throws, the error is logged and null is returned.
            return Api_ACTIVITYCENTER_ShuttleCheckResult.deserialize(json);
        }catch(Exception e){
            logger.error(e,"Api_ACTIVITYCENTER_ShuttleCheckResult deserialize failed.");
            return null;
        }
    }
}
