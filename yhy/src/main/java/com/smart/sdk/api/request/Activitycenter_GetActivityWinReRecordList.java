/*
 * Sends activitycenter.getActivityWinReRecordList with one
 * Api_ACTIVITYCENTER_UserWinningRecordQueryParam serialized to JSON text. The reply is parsed into
 * an Api_ACTIVITYCENTER_UserWinningPageResult. All query fields travel inside that single
 * parameter.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_UserWinningPageResult;
import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_UserWinningRecordQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_GetActivityWinReRecordList extends BaseRequest<Api_ACTIVITYCENTER_UserWinningPageResult> {

    public Activitycenter_GetActivityWinReRecordList(Api_ACTIVITYCENTER_UserWinningRecordQueryParam userWinningRecordQueryParam){
        super("activitycenter.getActivityWinReRecordList",8192);
        try{
            // A null query object or a failing serialize is caught and rethrown as a
            // LocalException with SERIALIZE_ERROR and 1020.
            this.params.put("userWinningRecordQueryParam",userWinningRecordQueryParam.serialize().toString());
        }catch(Exception exp){
            throw new LocalException(exp,"SERIALIZE_ERROR",1020);
        }
    }

    // no code gets special handling; the server code is passed through
    public int handleError(){
        int code = this.response.code;
        // Whether or not the code is 14000003, control reaches the same return of response.code.
        if(code != 14000003){
            switch(code){
                default:
                    break;
            }
        }
        return this.response.code;
    }

    @Override
    protected Api_ACTIVITYCENTER_UserWinningPageResult getResult(JSONObject json){
        try{
            // A deserialize failure is logged and gives the caller null.
            return Api_ACTIVITYCENTER_UserWinningPageResult.deserialize(json);
        }catch(Exception e){
            logger.error(e,"Api_ACTIVITYCENTER_UserWinningPageResult deserialize failed.");
            return null;
        }
    }
}
