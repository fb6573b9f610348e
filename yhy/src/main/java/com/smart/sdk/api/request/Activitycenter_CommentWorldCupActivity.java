/*
 * Sends one Api_ACTIVITYCENTER_CommentWorldCupActivityParam, serialized to JSON text, to
 * activitycenter.commentWorldCupActivity. The reply is parsed into an
 * Api_ACTIVITYCENTER_CommentWorldCupResult, or null if parsing fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_CommentWorldCupActivityParam;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_CommentWorldCupResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_CommentWorldCupActivity extends BaseRequest<Api_ACTIVITYCENTER_CommentWorldCupResult> {

    public Activitycenter_CommentWorldCupActivity(Api_ACTIVITYCENTER_CommentWorldCupActivityParam commentWorldCupActivityParam){
        super("activitycenter.commentWorldCupActivity",0);
        try{
            // A null param or a failing serialize() is caught and rethrown as a LocalException
            // with SERIALIZE_ERROR and 1020. Construction therefore fails before the request can
            // be sent.
            this.params.put("commentWorldCupActivityParam",commentWorldCupActivityParam.serialize().toString());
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
    protected Api_ACTIVITYCENTER_CommentWorldCupResult getResult(JSONObject json){
        try{
            // Any exception here is logged, and the caller receives null.
            return Api_ACTIVITYCENTER_CommentWorldCupResult.deserialize(json);
        }catch(Exception e){
            logger.error(e,"Api_ACTIVITYCENTER_CommentWorldCupResult deserialize failed.");
            return null;
        }
    }
}
