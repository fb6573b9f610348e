/*
 * Sends outId and a type string to "comcenter.editPraiseToComment" and parses the reply as support
 * info, the same result type as adding a like.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_ComSupportInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * desc:修改评论点赞
 *
 */
public class Comcenter_EditPraiseToComment extends BaseRequest<Api_COMCENTER_ComSupportInfo> {

    public Comcenter_EditPraiseToComment(long outId, String modelName){
        super("comcenter.editPraiseToComment",8 * 1024);

        try {
            this.params.put("outId",String.valueOf(outId));
            // The modelName argument is sent under the key "outType", not "modelName".
            this.params.put("outType",modelName);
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
    protected Api_COMCENTER_ComSupportInfo getResult(JSONObject object) {
        try {
            // A reply that fails to parse is logged, and null is returned.
            return Api_COMCENTER_ComSupportInfo.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_COMCENTER_ComSupportInfo deserialize failed.");
            return null;
        }
    }
}
