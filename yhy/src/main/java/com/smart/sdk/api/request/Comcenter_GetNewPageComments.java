/*
 * Fetches one page of comments for a target through "comcenter.getNewPageComments". It sends the
 * target id, its type and a serialized page descriptor, then parses a comment list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_CommentNewList;
import com.smart.sdk.api.resp.Api_COMCENTER_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * desc: 分页查询评论列表
 *
 */
public class Comcenter_GetNewPageComments extends BaseRequest<Api_COMCENTER_CommentNewList> {

    public Comcenter_GetNewPageComments(long outId, String modelName, Api_COMCENTER_PageInfo pageInfo){
        super("comcenter.getNewPageComments", 0);

        try {
            this.params.put("outId",String.valueOf(outId));
            // modelName is sent under the key "outType".
            this.params.put("outType", modelName);
            // A null pageInfo or a failing serialize() becomes LocalException 1020 after outId and
            // outType are already set.
            this.params.put("pageInfo",pageInfo.serialize().toString());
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
    protected Api_COMCENTER_CommentNewList getResult(JSONObject object) {
        try {
            // Unparseable replies are logged and return null.
            return Api_COMCENTER_CommentNewList.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_COMCENTER_CommentNewList deserialize failed.");
            return null;
        }
    }
}
