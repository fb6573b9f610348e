/*
 * Requests activitycenter.bigTurntableLottery for one activity code and parses the reply into an
 * Api_ACTIVITYCENTER_BigTurntableLotteryResult. The constructor sets the only parameter, and
 * BaseRequest carries out the call.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_BigTurntableLotteryResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_BigTurntableLottery extends BaseRequest<Api_ACTIVITYCENTER_BigTurntableLotteryResult> {

    public Activitycenter_BigTurntableLottery(String activityCode){
        super("activitycenter.bigTurntableLottery",8192);
        try{
            // activityCode is put as given. Any exception raised while storing it is rewrapped as
            // a LocalException with SERIALIZE_ERROR and 1020.
            this.params.put("activityCode",activityCode);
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
    protected Api_ACTIVITYCENTER_BigTurntableLotteryResult getResult(JSONObject json){
        try{
            // A reply that fails to deserialize is logged and yields null instead of throwing.
            return Api_ACTIVITYCENTER_BigTurntableLotteryResult.deserialize(json);
        }catch(Exception e){
            logger.error(e,"Api_ACTIVITYCENTER_BigTurntableLotteryResult deserialize failed.");
            return null;
        }
    }
}
