/*
 * Records a like on the target named by outId and outType via "comcenter.addNewPraiseToComment"
 * and parses the returned support info.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_ComSupportInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * desc:评论点赞
 */
public class Comcenter_AddNewPraiseToComment extends BaseRequest<Api_COMCENTER_ComSupportInfo> {

    public Comcenter_AddNewPraiseToComment(long outId, String outType){
        super("comcenter.addNewPraiseToComment",8 * 1024);

        try {
            // The id is sent as its decimal string, and outType is passed through unchanged.
            this.params.put("outId",String.valueOf(outId));
            this.params.put("outType",outType);
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    /**
     * Every code is returned unchanged.
     */
    public int handleError() {
        int errorCode = response.code;
        switch(errorCode) {
            default:
                return errorCode;
        }
    }
    @Override
    protected Api_COMCENTER_ComSupportInfo getResult(JSONObject object) {
        try {
            // If the reply cannot be parsed, the error is logged and null is returned instead of
            // an exception being thrown.
            return Api_COMCENTER_ComSupportInfo.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_COMCENTER_ComSupportInfo deserialize failed.");
            return null;
        }
    }
}
