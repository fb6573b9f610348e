/*
 * Fetches activitycenter.getLotteryBaseInfo for one activity code. The reply is parsed into an
 * Api_ACTIVITYCENTER_LotteryBaseInfo, or null when parsing fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_LotteryBaseInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_GetLotteryBaseInfo extends BaseRequest<Api_ACTIVITYCENTER_LotteryBaseInfo> {

    public Activitycenter_GetLotteryBaseInfo(String activityCode){
        super("activitycenter.getLotteryBaseInfo",0);
        try{
            this.params.put("activityCode",activityCode);
        }catch(Exception exp){
            throw new LocalException(exp,"SERIALIZE_ERROR",1020);
        }
    }

    // no code gets special handling; the server code is passed through
    public int handleError(){
        int code = this.response.code;
        // Codes 14000003 and 14200009 bypass the switch, but every code still reaches the same
        // return of response.code.
        if(code != 14000003 && code != 14200009){
            switch(code){
                default:
                    break;
            }
        }
        return this.response.code;
    }

    @Override
    protected Api_ACTIVITYCENTER_LotteryBaseInfo getResult(JSONObject json){
        try{
            // Deserialize exceptions are logged, and the caller receives null.
            return Api_ACTIVITYCENTER_LotteryBaseInfo.deserialize(json);
        }catch(Exception e){
            logger.error(e,"Api_ACTIVITYCENTER_LotteryBaseInfo deserialize failed.");
            return null;
        }
    }
}
