/*
 * Builds the request that sends serialized activity details to the "club.createActivity" method
 * and turns the JSON reply into an activity detail object. The constructor fills the parameters,
 * and getResult parses the reply.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ActivityDetailInfo;
import com.smart.sdk.api.resp.Api_CLUB_ActivitySaveInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 创建活动
 * @param activitySaveInfo	活动信息
 */
public class Club_CreateActivity extends BaseRequest<Api_CLUB_ActivityDetailInfo>{
    public Club_CreateActivity(Api_CLUB_ActivitySaveInfo activitySaveInfo) {
        super("club.createActivity", 8192);
        try {
            // The save object is serialized to JSON text; a null argument throws inside the try
            // and resurfaces as a LocalException with code 1020.
            params.put("activitySaveInfo", activitySaveInfo.serialize().toString());
        }
        catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
                         
        }
    }

    /**
     * Returns the code held by the inherited response field as is; no mapping happens here.
     */
    public int handleError(){
        return response.code;
    }

    @Override
    protected Api_CLUB_ActivityDetailInfo getResult(JSONObject jo){
        try {
            return Api_CLUB_ActivityDetailInfo.deserialize(jo);
        }
        catch (Exception e) {
            // Failures are logged and swallowed, so callers get null instead of an exception.
            logger.error(e, "Api_CLUB_ActivityDetailInfo deserialize failed.");
        }

        return null;
    }

}
