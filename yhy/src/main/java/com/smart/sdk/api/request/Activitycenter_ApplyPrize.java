/*
 * Sends activitycenter.applyPrize with an activity code, an item id and an item title as string
 * parameters. BaseRequest runs the call, and getResult parses the reply into an
 * Api_ACTIVITYCENTER_ApplyTalentPrizeResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_ApplyTalentPrizeResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_ApplyPrize extends BaseRequest<Api_ACTIVITYCENTER_ApplyTalentPrizeResult> {

    public Activitycenter_ApplyPrize(String activityCode,long itemId,String itemTitle){
        super("activitycenter.applyPrize",8192);
        try{
            this.params.put("activityCode",activityCode);
            // The long id goes out as its decimal text; for example, 1005 becomes "1005".
            this.params.put("itemId",String.valueOf(itemId));
            this.params.put("itemTitle",itemTitle);
        }catch(Exception exp){
            throw new LocalException(exp,"SERIALIZE_ERROR",1020);
        }
    }

    // no code gets special handling; the server code is passed through
    public int handleError(){
        // This reads response, so it is only valid once a response has been received; otherwise it
        // throws NullPointerException.
        int code = this.response.code;
        return this.response.code;
    }

    @Override
    protected Api_ACTIVITYCENTER_ApplyTalentPrizeResult getResult(JSONObject json){
        try{
            // On any deserialize exception, the error is logged and null is returned.
            return Api_ACTIVITYCENTER_ApplyTalentPrizeResult.deserialize(json);
        }catch(Exception e){
            logger.error(e,"Api_ACTIVITYCENTER_ApplyTalentPrizeResult deserialize failed.");
            return null;
        }
    }
}
