/*
 * Sends a member uid and a club id to "club.removeClubMember" and reads the reply as a boolean
 * response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Club_RemoveClubMember extends BaseRequest<Api_BoolResp>{
    public Club_RemoveClubMember(long memberUid, long clubId) {
        super("club.removeClubMember", 8192);
        try {
            // Both values are longs, so swapped arguments still compile; the first is always sent
            // as "memberUid" and the second as "clubId".
            params.put("memberUid", String.valueOf(memberUid));
            params.put("clubId", String.valueOf(clubId));
        }
        catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
                         
        }
    }

    public int handleError(){
        return response.code;
    }

    @Override
    protected Api_BoolResp getResult(JSONObject jo){
        // Parse failures are logged and give null.
        try {
            return Api_BoolResp.deserialize(jo);
        }
        catch (Exception e) {
            logger.error(e, "Api_BoolResp deserialize failed.");
        }

        return null;
    }

}
