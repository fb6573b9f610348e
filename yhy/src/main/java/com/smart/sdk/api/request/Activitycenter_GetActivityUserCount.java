/*
 * Fetches activitycenter.getActivityUserCount for an activity code. The reply is parsed as the
 * shared Api_NumberResp type rather than a type specific to this call.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_NumberResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_GetActivityUserCount extends BaseRequest<Api_NumberResp> {

    public Activitycenter_GetActivityUserCount(String activityCode){
        super("activitycenter.getActivityUserCount",0);
        try{
            this.params.put("activityCode",activityCode);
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
    protected Api_NumberResp getResult(JSONObject json){
        try{
            // If the JSON does not fit Api_NumberResp, the error is logged and null is returned.
            return Api_NumberResp.deserialize(json);
        }catch(Exception e){
            logger.error(e,"Api_NumberResp deserialize failed.");
            return null;
        }
    }
}
