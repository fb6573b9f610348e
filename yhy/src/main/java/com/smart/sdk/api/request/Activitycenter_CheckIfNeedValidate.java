/*
 * Asks activitycenter.checkIfNeedValidate about one activity code and returns the reply as an
 * Api_ACTIVITYCENTER_ActivityValidateCheckResult. Only the activity code is sent.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ActivityValidateCheckResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_CheckIfNeedValidate extends BaseRequest<Api_ACTIVITYCENTER_ActivityValidateCheckResult> {

    public Activitycenter_CheckIfNeedValidate(String activityCode){
        super("activitycenter.checkIfNeedValidate",0);
        try{
            this.params.put("activityCode",activityCode);
        }catch(Exception exp){
            throw new LocalException(exp,"SERIALIZE_ERROR",1020);
        }
    }

    // no code gets special handling; the server code is passed through
    public int handleError(){
        // This needs response to be set; before a reply arrives, this line throws
        // NullPointerException.
        int code = this.response.code;
        return this.response.code;
    }

    @Override
    protected Api_ACTIVITYCENTER_ActivityValidateCheckResult getResult(JSONObject json){
        try{
            // Deserialize errors are logged and reported to the caller as a null result.
            return Api_ACTIVITYCENTER_ActivityValidateCheckResult.deserialize(json);
        }catch(Exception e){
            logger.error(e,"Api_ACTIVITYCENTER_ActivityValidateCheckResult deserialize failed.");
            return null;
        }
    }
}
