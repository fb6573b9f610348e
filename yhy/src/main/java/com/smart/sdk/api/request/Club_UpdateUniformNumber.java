/*
 * Sends "club.updateUniformNumber" for one member of one club and parses a long-valued reply. The
 * constructor sets clubId and memberId, and the number itself is added separately through
 * setUniformNumber. Both must be used on the same instance for the request to carry all three
 * parameters.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LongResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * desc:修改俱乐部球队球衣号
 */
public class Club_UpdateUniformNumber extends BaseRequest<Api_LongResp> {

    public Club_UpdateUniformNumber(long clubId,long memberId){
        super("club.updateUniformNumber",8 * 1024);

        try {
            // Both ids are sent as decimal strings; for example, clubId 42 becomes "42".
            this.params.put("clubId",String.valueOf(clubId));
            this.params.put("memberId",String.valueOf(memberId));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }
    /**
     * 设置球衣号参数
     * @param uniformNumber uniformNumber
     */
    public void setUniformNumber(String uniformNumber){
        try {
            // The string is stored as given, with no format or null check in this method.
            this.params.put("uniformNumber",uniformNumber);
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
    protected Api_LongResp getResult(JSONObject object) {
        try {
            return Api_LongResp.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_LongResp deserialize failed.");
            return null;
        }
    }
}
