/*
 * Requests activitycenter.getActivityWinReportList for one activity code and parses the reply into
 * an Api_ACTIVITYCENTER_ActivityWinReportList. Only the activity code is sent.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ActivityWinReportList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_GetActivityWinReportList extends BaseRequest<Api_ACTIVITYCENTER_ActivityWinReportList> {

    public Activitycenter_GetActivityWinReportList(String activityCode){
        super("activitycenter.getActivityWinReportList",0);
        try{
            // Any exception raised while storing the code is rewrapped as a LocalException with
            // SERIALIZE_ERROR and 1020.
            this.params.put("activityCode",activityCode);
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
    protected Api_ACTIVITYCENTER_ActivityWinReportList getResult(JSONObject json){
        try{
            // Any exception during parsing is logged and turned into null.
            return Api_ACTIVITYCENTER_ActivityWinReportList.deserialize(json);
        }catch(Exception e){
            logger.error(e,"Api_ACTIVITYCENTER_ActivityWinReportList deserialize failed.");
            return null;
        }
    }
}
