/*
 * Builds activitycenter.applyTatent from two objects, a JoinActivity and a UserApplyTalentInfo.
 * Each is serialized to JSON text under its own parameter name. The reply becomes an
 * Api_ACTIVITYCENTER_UserApplyTalentResult through getResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_JoinActivity;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_UserApplyTalentInfo;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_UserApplyTalentResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_ApplyTatent extends BaseRequest<Api_ACTIVITYCENTER_UserApplyTalentResult> {

    public Activitycenter_ApplyTatent(Api_ACTIVITYCENTER_JoinActivity joinActivity,Api_ACTIVITYCENTER_UserApplyTalentInfo userApplyTalentInfo){
        super("activitycenter.applyTatent",2048);
        try{
            // joinActivity is serialized first. If it is null or its serialize fails,
            // userApplyTalentInfo is never added, and the whole constructor throws a
            // LocalException with SERIALIZE_ERROR and 1020.
            this.params.put("joinActivity",joinActivity.serialize().toString());
            this.params.put("userApplyTalentInfo",userApplyTalentInfo.serialize().toString());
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
    protected Api_ACTIVITYCENTER_UserApplyTalentResult getResult(JSONObject json){
        try{
            // Any exception from deserialize is logged and turned into a null result rather than
            // propagated to the caller.
            return Api_ACTIVITYCENTER_UserApplyTalentResult.deserialize(json);
        }catch(Exception e){
            logger.error(e,"Api_ACTIVITYCENTER_UserApplyTalentResult deserialize failed.");
            return null;
        }
    }
}
