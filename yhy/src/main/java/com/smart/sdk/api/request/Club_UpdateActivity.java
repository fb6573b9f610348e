/*
 * Sends "club.updateActivity" with a serialized activity save payload and returns the updated
 * activity detail parsed from the reply. Serialization errors raise LocalException, and parse
 * errors yield null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ActivityDetailInfo;
import com.smart.sdk.api.resp.Api_CLUB_ActivitySaveInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * desc:修改球队活动
 */
public class Club_UpdateActivity extends BaseRequest<Api_CLUB_ActivityDetailInfo> {

    public Club_UpdateActivity(Api_CLUB_ActivitySaveInfo activitySaveInfo){
        super("club.updateActivity",8 * 1024);

        try {
            this.params.put("activitySaveInfo",activitySaveInfo.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        int errorCode = response.code;
        switch(errorCode) {
            // Code 30000004 is listed, but it falls through to the same return as default, so
            // every code reaches the caller unchanged.
            case 30000004:
                break;
            default:
                return errorCode;
        }
        return errorCode;
    }
    @Override
    protected Api_CLUB_ActivityDetailInfo getResult(JSONObject object) {
        try {
            // A deserialize failure is logged and null is returned.
            return Api_CLUB_ActivityDetailInfo.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_CLUB_ActivityDetailInfo deserialize failed.");
            return null;
        }
    }
}
