/*
 * Posts a new comment through "comcenter.addNewCommentToSubject" and parses the stored comment
 * from the reply. The input type is Api_COMCENTER_CommetDetailInfo, while the result type is
 * Api_COMCENTER_CommentInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_CommentInfo;
import com.smart.sdk.api.resp.Api_COMCENTER_CommetDetailInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * desc: 给主题添加新评论
 *
 */
public class Comcenter_AddNewCommentToSubject extends BaseRequest<Api_COMCENTER_CommentInfo> {

    public Comcenter_AddNewCommentToSubject(Api_COMCENTER_CommetDetailInfo commentInfo){
        super("comcenter.addNewCommentToSubject",8 * 1024);

        try {
            // The comment goes as one JSON string under "commentInfo"; null or unserializable
            // input becomes LocalException 1020.
            this.params.put("commentInfo",commentInfo.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }


    public int handleError() {
        int errorCode = response.code;
        switch(errorCode) {
            // 5000003 has its own case but ends at the same return, so the caller sees it like any
            // other code.
            case 5000003:
                break;
            default:
                return errorCode;
        }
        return errorCode;
    }

    @Override
    protected Api_COMCENTER_CommentInfo getResult(JSONObject object) {
        try {
            return Api_COMCENTER_CommentInfo.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_COMCENTER_CommentInfo deserialize failed.");
            return null;
        }
    }
}
