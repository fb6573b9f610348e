/*
 * Asks "club.getUserSignStatus" for the sign-in state of one activity and deserializes the reply
 * into a sign-in info object.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ActivitySignInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取个人签到状态
 * @param activityId 活动ID
 */
public class Club_GetUserSignStatus extends BaseRequest<Api_CLUB_ActivitySignInfo>{
    public Club_GetUserSignStatus(long activityId) {
        super("club.getUserSignStatus", 8192);
        try {
            // The activity id is the only parameter and is sent as decimal text.
            params.put("activityId", String.valueOf(activityId));
        }
        catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
                         
        }
    }

    public int handleError(){
        return response.code;
    }

    @Override
    protected Api_CLUB_ActivitySignInfo getResult(JSONObject jo){
        try {
            // Deserialization errors are logged and swallowed, leaving null as the result.
            return Api_CLUB_ActivitySignInfo.deserialize(jo);
        }
        catch (Exception e) {
            logger.error(e, "Api_CLUB_ActivitySignInfo deserialize failed.");
        }

        return null;
    }

}
