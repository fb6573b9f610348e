/*
 * Sends "club.updateClub" with the same club save payload type the save call uses, but under the
 * key "updateClub", and parses the reply into club detail.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_ClubDetailInfo;
import com.smart.sdk.api.resp.Api_CLUB_ClubSaveInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * desc:修改俱乐部信息
 */
public class Club_UpdateClub extends BaseRequest<Api_CLUB_ClubDetailInfo> {

    public Club_UpdateClub(Api_CLUB_ClubSaveInfo updateClub){
        super("club.updateClub",8 * 1024);

        try {
            // Serialization errors or a null argument fail in the constructor as LocalException
            // 1020.
            this.params.put("updateClub",updateClub.serialize().toString());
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
    protected Api_CLUB_ClubDetailInfo getResult(JSONObject object) {
        try {
            // On parse failure the error is logged and null is returned, so to the caller a bad
            // reply looks like a missing result.
            return Api_CLUB_ClubDetailInfo.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_CLUB_ClubDetailInfo deserialize failed.");
            return null;
        }
    }
}
