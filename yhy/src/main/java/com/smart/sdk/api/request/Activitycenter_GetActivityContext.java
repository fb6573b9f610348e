/*
 * Fetches activitycenter.getActivityContext for one activity code. The constructor sets that
 * single parameter, and getResult turns the reply into an Api_ACTIVITYCENTER_ActivityContext, or
 * null on failure.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ActivityContext;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_GetActivityContext extends BaseRequest<Api_ACTIVITYCENTER_ActivityContext> {

    public Activitycenter_GetActivityContext(String activityCode){
        super("activitycenter.getActivityContext",0);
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
        return this.response.code;
    }

    @Override
    protected Api_ACTIVITYCENTER_ActivityContext getResult(JSONObject json){
        try{
            // Deserialize errors are logged, and null is returned instead.
            return Api_ACTIVITYCENTER_ActivityContext.deserialize(json);
        }catch(Exception e){
            logger.error(e,"Api_ACTIVITYCENTER_ActivityContext deserialize failed.");
            return null;
        }
    }
}
