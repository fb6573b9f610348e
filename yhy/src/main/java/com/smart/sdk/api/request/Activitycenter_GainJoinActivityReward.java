/*
 * Sends one Api_ACTIVITYCENTER_GainJoinActivityReward object, serialized to JSON text, to
 * activitycenter.gainJoinActivityReward. The reply is read as a plain Api_BoolResp rather than as
 * a dedicated result type.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ACTIVITYCENTER_GainJoinActivityReward;
import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Activitycenter_GainJoinActivityReward extends BaseRequest<Api_BoolResp> {

    public Activitycenter_GainJoinActivityReward(Api_ACTIVITYCENTER_GainJoinActivityReward gainJoinActivityReward){
        super("activitycenter.gainJoinActivityReward",8192);
        try{
            // A null argument or a failing serialize becomes a LocalException with SERIALIZE_ERROR
            // and 1020.
            this.params.put("gainJoinActivityReward",gainJoinActivityReward.serialize().toString());
        }catch(Exception exp){
            throw new LocalException(exp,"SERIALIZE_ERROR",1020);
        }
    }

    // no code gets special handling; the server code is passed through
    public int handleError(){
        int code = this.response.code;
        // Codes 14000003 and 14001005 skip the switch and all other codes enter it, but both paths
        // return response.code unchanged.
        if(code != 14000003 && code != 14001005){
            switch(code){
                default:
                    break;
            }
        }
        return this.response.code;
    }

    @Override
    protected Api_BoolResp getResult(JSONObject json){
        try{
            // A parse failure is logged and yields null.
            return Api_BoolResp.deserialize(json);
        }catch(Exception e){
            logger.error(e,"Api_BoolResp deserialize failed.");
            return null;
        }
    }
}
