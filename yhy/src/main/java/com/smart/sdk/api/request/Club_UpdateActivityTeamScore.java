/*
 * Sends "club.updateActivityTeamScore" with a team score payload and reads back the whole activity
 * detail, the same result type the activity update call uses.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ActivityDetailInfo;
import com.smart.sdk.api.resp.Api_CLUB_ActivityTeamScoreInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * desc: 修改活动球队积分
 */
public class Club_UpdateActivityTeamScore extends BaseRequest<Api_CLUB_ActivityDetailInfo> {

    public Club_UpdateActivityTeamScore(Api_CLUB_ActivityTeamScoreInfo activityTeamScoreInfo){
        super("club.updateActivityTeamScore",8 * 1024);

        try {
            // The payload travels as one JSON string under "activityTeamScoreInfo"; a null
            // argument throws NullPointerException here, which the catch turns into LocalException
            // code 1020.
            this.params.put("activityTeamScoreInfo",activityTeamScoreInfo.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        int errorCode = response.code;
        switch(errorCode) {
            default:
                // No code gets special handling; the response code is returned as it is.
                return errorCode;
        }
    }
    @Override
    protected Api_CLUB_ActivityDetailInfo getResult(JSONObject object) {
        try {
            return Api_CLUB_ActivityDetailInfo.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_CLUB_ActivityDetailInfo deserialize failed.");
            return null;
        }
    }
}
