/*
 * Sends activitycenter.getJoinWorldCupActivity with an activity code and a join id. The reply is
 * parsed into an Api_ACTIVITYCENTER_JoinWorldCupActivityResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_JoinWorldCupActivityResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_GetJoinWorldCupActivity extends BaseRequest<Api_ACTIVITYCENTER_JoinWorldCupActivityResult> {

    public Activitycenter_GetJoinWorldCupActivity(String activityCode,long joinId){
        super("activitycenter.getJoinWorldCupActivity",0);
        try{
            this.params.put("activityCode",activityCode);
            // joinId is sent as decimal text; for example, 3021 becomes "3021".
            this.params.put("joinId",String.valueOf(joinId));
        }catch(Exception exp){
            throw new LocalException(exp,"SERIALIZE_ERROR",1020);
        }
    }

    // no code gets special handling; the server code is passed through
    public int handleError(){
        switch(this.response.code){
            default:
                return this.response.code;
        }
    }

    @Override
    protected Api_ACTIVITYCENTER_JoinWorldCupActivityResult getResult(JSONObject json){
        try{
            // A reply that fails to deserialize is logged and yields null instead of an exception.
            return Api_ACTIVITYCENTER_JoinWorldCupActivityResult.deserialize(json);
        }catch(Exception e){
            logger.error(e,"Api_ACTIVITYCENTER_JoinWorldCupActivityResult deserialize failed.");
            return null;
        }
    }
}
