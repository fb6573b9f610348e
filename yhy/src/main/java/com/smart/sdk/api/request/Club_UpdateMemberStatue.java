/*
 * Sends "club.updateMemberStatue" and parses a boolean reply. Its payload is an activity sign info
 * object, not a member record, and it is sent under "activitySignInfo".
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_CLUB_ActivitySignInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * desc:修改俱乐部成员状态
 */
public class Club_UpdateMemberStatue extends BaseRequest<Api_BoolResp> {

    public Club_UpdateMemberStatue(Api_CLUB_ActivitySignInfo activitySignInfo){
        super("club.updateMemberStatue",8 * 1024);

        try {
            // Any exception while serializing, including one from a null argument, is rethrown as
            // LocalException with code 1020.
            this.params.put("activitySignInfo",activitySignInfo.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        int errorCode = response.code;
        switch(errorCode) {
            default:
                return errorCode;
        }
    }

    @Override
    protected Api_BoolResp getResult(JSONObject object) {
        try {
            // A parse failure is logged and yields null.
            return Api_BoolResp.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_BoolResp deserialize failed.");
            return null;
        }
    }
}
