/*
 * Sends an activity id to "club.memberStatueList" and parses the reply into an activity member
 * status object.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ActivityMemberStatusInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Club_MemberStatueList extends BaseRequest<Api_CLUB_ActivityMemberStatusInfo>{
    public Club_MemberStatueList(long activityId) {
        super("club.memberStatueList", 0);
        try {
            // The id is sent as decimal text; no range check happens before it is stored.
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
    protected Api_CLUB_ActivityMemberStatusInfo getResult(JSONObject jo){
        try {
            // Deserialization errors are logged and turned into a null result.
            return Api_CLUB_ActivityMemberStatusInfo.deserialize(jo);
        }
        catch (Exception e) {
            logger.error(e, "Api_CLUB_ActivityMemberStatusInfo deserialize failed.");
        }

        return null;
    }

}
