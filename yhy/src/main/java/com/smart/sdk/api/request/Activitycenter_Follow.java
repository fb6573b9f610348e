/*
 * Sends activitycenter.follow for one user id and parses the reply into an
 * Api_ACTIVITYCENTER_AddFollowResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_AddFollowResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_Follow extends BaseRequest<Api_ACTIVITYCENTER_AddFollowResult> {

    public Activitycenter_Follow(long theUserId){
        super("activitycenter.follow",8192);
        try{
            // theUserId is sent as decimal text; for example, 88 becomes "88", and a negative id
            // keeps its minus sign.
            this.params.put("theUserId",String.valueOf(theUserId));
        }catch(Exception exp){
            throw new LocalException(exp,"SERIALIZE_ERROR",1020);
        }
    }

    // no code gets special handling; the server code is passed through
    public int handleError(){
        // The comparison with 14000000 has an empty body, so the value returned is always
        // response.code.
        if(this.response.code != 14000000){}
        return this.response.code;
    }

    @Override
    protected Api_ACTIVITYCENTER_AddFollowResult getResult(JSONObject json){
        try{
            // Deserialize exceptions are logged and turned into a null result.
            return Api_ACTIVITYCENTER_AddFollowResult.deserialize(json);
        }catch(Exception e){
            logger.error(e,"Api_ACTIVITYCENTER_AddFollowResult deserialize failed.");
            return null;
        }
    }
}
