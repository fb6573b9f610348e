/*
 * Sends "club.updateMemberInfo" with a serialized member record and gets back only a boolean
 * response wrapper, not the updated member.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_CLUB_ClubMemberInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * desc:修改球员成员信息
 *
 */
public class Club_UpdateMemberInfo extends BaseRequest<Api_BoolResp> {


    public Club_UpdateMemberInfo(Api_CLUB_ClubMemberInfo clubMemberInfo){
        super("club.updateMemberInfo",8 * 1024);

        try {
            // The member info goes as a JSON string under "clubMemberInfo"; null input or a
            // serialize failure becomes LocalException 1020.
            this.params.put("clubMemberInfo",clubMemberInfo.serialize().toString());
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
            // Returns null after logging if the reply cannot be parsed as Api_BoolResp.
            return Api_BoolResp.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_BoolResp deserialize failed.");
            return null;
        }
    }
}
