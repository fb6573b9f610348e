/*
 * Fetches the activity sport types from "club.getActivitySportType"; the request has no
 * parameters, so the constructor only names the method and has no serialization step to wrap.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ActivitySportTypeInfo_ArrayResp;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 获取活动运动类型
 */
public class Club_GetActivitySportType extends BaseRequest<Api_CLUB_ActivitySportTypeInfo_ArrayResp>{
    public Club_GetActivitySportType() {
        super("club.getActivitySportType", 0);
    }

    public int handleError(){
        return response.code;
    }

    @Override
    protected Api_CLUB_ActivitySportTypeInfo_ArrayResp getResult(JSONObject jo){
        try {
            // The reply is parsed as an array response; on failure it is logged and null comes
            // back.
            return Api_CLUB_ActivitySportTypeInfo_ArrayResp.deserialize(jo);
        }
        catch (Exception e) {
            logger.error(e, "Api_CLUB_ActivitySportTypeInfo_ArrayResp deserialize failed.");
        }

        return null;
    }

}
